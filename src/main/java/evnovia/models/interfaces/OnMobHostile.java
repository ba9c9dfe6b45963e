/*
 * Adds a damage-by-entity handler to the spawn and death handlers of OnMob.
 */
package evnovia.models.interfaces;

import org.bukkit.event.entity.EntityDamageByEntityEvent;

public interface OnMobHostile extends OnMob {

    void attack(EntityDamageByEntityEvent event);
}
