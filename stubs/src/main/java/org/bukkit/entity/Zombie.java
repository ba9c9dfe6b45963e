// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;

public class Zombie extends Entity {
    public Zombie(Location location) {
        super(EntityType.ZOMBIE, location, 20.0, 0.23);
    }
}
