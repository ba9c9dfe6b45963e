// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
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
    private final AttributeInstance maxHealth, speed;
    private final List<PotionEffect> effects = new ArrayList<>();
    private final EntityEquipment equipment = new EntityEquipment();
    private final Map<String, MetadataValue> metadata = new TreeMap<>();
    private double health;
    private int fireTicks;

    protected Entity(EntityType type, Location location, double maxHealth, double speed) {
        this.type = type;
        this.location = location;
        this.maxHealth = new AttributeInstance(maxHealth);
        this.speed = new AttributeInstance(speed);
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
        // Any other attribute gives the speed instance; Bukkit gives the matching one, or null if
        // the entity lacks it.
        return attribute == Attribute.GENERIC_MAX_HEALTH ? this.maxHealth : this.speed;
    }

    /** Refuses a value below zero or above the current max health. */
    public void setHealth(double health) {
        if (health < 0 || health > this.maxHealth.getValue())
            throw new IllegalArgumentException("health must be between 0 and " + this.maxHealth.getValue() + ", was " + health);
        // Zero health does not kill here, unlike Bukkit.
        this.health = health;
    }

    public void setFireTicks(int ticks) {
        this.fireTicks = ticks;
    }

    public boolean addPotionEffect(PotionEffect effect) {
        // Same-type effects pile up here; Bukkit keeps one effect per type.
        return this.effects.add(effect);
    }

    public EntityEquipment getEquipment() {
        return this.equipment;
    }

    /** One value a key: one plug-in runs. */
    public void setMetadata(String key, MetadataValue value) {
        this.metadata.put(key, value);
    }

    public List<MetadataValue> getMetadata(String key) {
        return this.metadata.containsKey(key) ? List.of(this.metadata.get(key)) : List.of();
    }

    /** The console's words: type, health, speed, effects, equipment and metadata. */
    @Override
    public String toString() {
        final StringBuilder line = new StringBuilder(this.type + " health=" + this.health + "/" + this.maxHealth.getValue() + " speed=" + this.speed.getValue());
        this.effects.forEach(effect -> line.append(' ').append(effect.getType()));
        line.append(this.equipment);
        this.metadata.forEach((key, value) -> line.append(' ').append(key).append('=').append(value.asString()));
        return line.toString();
    }
}
