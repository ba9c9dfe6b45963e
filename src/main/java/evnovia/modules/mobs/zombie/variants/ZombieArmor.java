/*
 * Turns a zombie into the armor variant. The three-argument constructor sets its maximum and
 * current health from the config's armor-variant value and its movement speed from the config. It
 * adds a leather helmet and iron boots only if the config allows, then tags the zombie with
 * variant metadata. The one-argument constructor only wraps an existing zombie, and death adds no
 * drops.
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

public class ZombieArmor implements MobPlus<Zombie> {
    private final Zombie zombie;

    public ZombieArmor(Zombie zombie) {
        this.zombie = zombie;
    }

    public ZombieArmor(Zombie zombie, ZombieConfig config, Plugin plugin) {
        // Maximum health is set before current health because Bukkit rejects a health above the
        // maximum.
        Objects.requireNonNull(zombie.getAttribute(Attribute.GENERIC_MAX_HEALTH)).setBaseValue(config.getVariantHealth(ZombieType.ARMOR));
        zombie.setHealth(config.getVariantHealth(ZombieType.ARMOR));

        Objects.requireNonNull(zombie.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED)).setBaseValue(config.getVelocity());

        // Equipment is changed only when the config's armor flag is on.
        if(config.getArmor()) {
            Objects.requireNonNull(zombie.getEquipment()).setHelmet(new ItemStack(Material.LEATHER_HELMET));
            zombie.getEquipment().setBoots(new ItemStack(Material.IRON_BOOTS));
        }

        zombie.setMetadata("zombie_variant_type", new MobTypeMetadata(plugin, ZombieType.ARMOR.toString()));
        this.zombie = zombie;
    }

    @Override
    public Zombie getEntity() {
        return this.zombie;
    }

    @Override
    public void dead(EntityDeathEvent event) {
    }
}
