// Stand-in for the Bukkit API: a biome per block, PLAINS where none is set.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Biome;
import org.bukkit.entity.Entity;

public class World {
    private final Map<List<Integer>, Biome> biomes = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public Biome getBiome(int x, int y, int z) {
        return this.biomes.getOrDefault(List.of(x, y, z), Biome.PLAINS);
    }

    public void setBiome(int x, int y, int z, Biome biome) {
        this.biomes.put(List.of(x, y, z), biome);
    }

    /** The live list of the entities in this world. */
    public List<Entity> getEntities() {
        return this.entities;
    }

    public Collection<Entity> getNearbyEntities(Location location, double x, double y, double z) {
        return this.entities.stream().filter(entity -> Math.abs(entity.getLocation().getBlockX() - location.getBlockX()) <= x
                && Math.abs(entity.getLocation().getBlockY() - location.getBlockY()) <= y
                && Math.abs(entity.getLocation().getBlockZ() - location.getBlockZ()) <= z).toList();
    }
}
