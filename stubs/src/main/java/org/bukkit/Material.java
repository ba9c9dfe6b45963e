// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
    BONE, IRON_BOOTS, IRON_SWORD, LEATHER_HELMET, SQUID_SPAWN_EGG, TROPICAL_FISH
}
