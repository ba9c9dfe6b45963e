// Stand-in for the Bukkit API: the entity types that the plug-in and the console use.
package org.bukkit.entity;

public enum EntityType {
    PLAYER, SQUID, ZOMBIE
}
