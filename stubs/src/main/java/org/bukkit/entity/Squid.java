// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;

public class Squid extends Entity {
    public Squid(Location location) {
        super(EntityType.SQUID, location, 10.0, 0.7);
    }
}
