// Stand-in for the Bukkit API: biomes.
package org.bukkit.block;

public enum Biome {
    PLAINS, OCEAN, DEEP_OCEAN
}
