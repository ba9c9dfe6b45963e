/*
 * Wrapper around a spawned entity of type T that handles its death.
 */
package evnovia.models.interfaces;

import org.bukkit.event.entity.EntityDeathEvent;

public interface MobPlus<T> {
    T getEntity();

    void dead(EntityDeathEvent event);
}
