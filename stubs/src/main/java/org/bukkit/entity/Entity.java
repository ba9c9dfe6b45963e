// Stand-in for the Bukkit API: a living entity with attributes, health, effects, equipment and metadata.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.potion.PotionEffect;

public abstract class Entity {
    private final EntityType type;
    private final Location location;
    private final Map<Attribute, AttributeInstance> attributes = new EnumMap<>(Attribute.class);
    private final List<PotionEffect> effects = new ArrayList<>();
    private final EntityEquipment equipment = new EntityEquipment();
    private final Map<String, MetadataValue> metadata = new TreeMap<>();
    private double health;
    private int fireTicks;

    protected Entity(EntityType type, Location location, double maxHealth, double speed) {
        this.type = type;
        this.location = location;
        this.attributes.put(Attribute.GENERIC_MAX_HEALTH, new AttributeInstance(maxHealth));
        this.attributes.put(Attribute.GENERIC_MOVEMENT_SPEED, new AttributeInstance(speed));
        this.health = maxHealth;
    }

    public EntityType getType() {
        return this.type;
    }

    public Location getLocation() {
        return this.location;
    }

    public World getWorld() {
        return this.location.getWorld();
    }

    public AttributeInstance getAttribute(Attribute attribute) {
        return this.attributes.get(attribute);
    }

    /** Refuses a value below zero or above the current max health. */
    public void setHealth(double health) {
        final double max = getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue();
        if (health < 0 || health > max) throw new IllegalArgumentException("health must be between 0 and " + max + ", was " + health);
        this.health = health;
    }

    public void setFireTicks(int ticks) {
        this.fireTicks = ticks;
    }

    public boolean addPotionEffect(PotionEffect effect) {
        this.effects.removeIf(active -> active.getType() == effect.getType());
        return this.effects.add(effect);
    }

    public EntityEquipment getEquipment() {
        return this.equipment;
    }

    /** One value a key: the console runs one plug-in. */
    public void setMetadata(String key, MetadataValue value) {
        this.metadata.put(key, value);
    }

    public List<MetadataValue> getMetadata(String key) {
        return this.metadata.containsKey(key) ? List.of(this.metadata.get(key)) : List.of();
    }

    /** The console's line: type, health, speed, effects, equipment and metadata. */
    @Override
    public String toString() {
        final StringBuilder line = new StringBuilder(this.type + " health=" + this.health + "/"
                + getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue() + " speed=" + getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).getValue());
        this.effects.forEach(effect -> line.append(' ').append(effect.getType()));
        line.append(this.equipment);
        this.metadata.forEach((key, value) -> line.append(' ').append(key).append('=').append(value.asString()));
        return line.toString();
    }
}
