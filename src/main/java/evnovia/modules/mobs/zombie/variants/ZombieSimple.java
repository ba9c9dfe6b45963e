/*
 * Turns a zombie into the simple variant by setting maximum and current health from the config's
 * simple-variant value, movement speed from the config, and variant metadata. The one-argument
 * constructor wraps a zombie unchanged. On death it adds a bone to the drops. Its zombie field is
 * public, unlike in the other variants.
 */
package evnovia.modules.mobs.zombie.variants;

import evnovia.models.interfaces.MobPlus;
import evnovia.models.metadata.MobTypeMetadata;
import evnovia.modules.mobs.zombie.ZombieConfig;
import evnovia.modules.mobs.zombie.ZombieType;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class ZombieSimple implements MobPlus<Zombie> {
    public final Zombie zombie;

    public ZombieSimple(Zombie zombie) {
        this.zombie = zombie;
    }

    public ZombieSimple(Zombie zombie, ZombieConfig config, Plugin plugin) {
        Objects.requireNonNull(zombie.getAttribute(Attribute.GENERIC_MAX_HEALTH)).setBaseValue(config.getVariantHealth(ZombieType.SIMPLE));
        zombie.setHealth(config.getVariantHealth(ZombieType.SIMPLE));

        Objects.requireNonNull(zombie.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED)).setBaseValue(config.getVelocity());

        zombie.setMetadata("zombie_variant_type", new MobTypeMetadata(plugin, ZombieType.SIMPLE.toString()));
        this.zombie = zombie;
    }

    @Override
    public Zombie getEntity() {
        return this.zombie;
    }

    @Override
    public void dead(EntityDeathEvent event) {
        // Appends to the event's drop list rather than replacing it, so drops already in the list
        // are kept.
        event.getDrops().add(new ItemStack(Material.BONE));
    }
}
