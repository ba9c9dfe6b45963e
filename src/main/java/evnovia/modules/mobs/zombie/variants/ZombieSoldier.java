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

/**
 * Wraps a zombie as the SOLDIER variant, armed with an iron sword; the variant type is stored as
 * "zombie_variant_type" metadata.
 */
public class ZombieSoldier implements MobPlus<Zombie> {
    private final Zombie zombie;

    /**
     * Wraps an existing zombie without applying any config, health, speed or equipment.
     */
    public ZombieSoldier(Zombie zombie) {
        this.zombie = zombie;
    }

    public ZombieSoldier(Zombie zombie, ZombieConfig config, Plugin plugin) {
        // Max health is raised before setHealth, which rejects a value above the current maximum.
        Objects.requireNonNull(zombie.getAttribute(Attribute.GENERIC_MAX_HEALTH)).setBaseValue(config.getVariantHealth(ZombieType.SOLDIER));
        zombie.setHealth(config.getVariantHealth(ZombieType.SOLDIER));

        Objects.requireNonNull(zombie.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED)).setBaseValue(config.getVelocity());

        Objects.requireNonNull(zombie.getEquipment()).setItemInMainHand(new ItemStack(Material.IRON_SWORD));

        zombie.setMetadata("zombie_variant_type", new MobTypeMetadata(plugin, ZombieType.SOLDIER.toString()));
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
