/*
 * Handlers that a mob listener supplies for its mob's spawn and death events.
 */
package evnovia.models.interfaces;

import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntitySpawnEvent;

public interface OnMob {

    void spawn(EntitySpawnEvent event);

    void dead(EntityDeathEvent event);
}
