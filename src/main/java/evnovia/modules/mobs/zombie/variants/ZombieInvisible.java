/*
 * Turns a zombie into the invisible variant. It gets a hidden invisibility effect, maximum and
 * current health from the config's invisible-variant value, and variant metadata. Unlike the other
 * variants, its speed is left alone. getEntity returns the wrapped zombie, and death adds no
 * drops.
 */
package evnovia.modules.mobs.zombie.variants;

import evnovia.models.interfaces.MobPlus;
import evnovia.models.metadata.MobTypeMetadata;
import evnovia.modules.mobs.zombie.ZombieConfig;
import evnovia.modules.mobs.zombie.ZombieType;

import java.util.Objects;

import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ZombieInvisible implements MobPlus<Zombie> {
    private final Zombie zombie;

    /**
     * Wraps an existing zombie without applying any config, health or effect.
     */
    public ZombieInvisible(Zombie zombie) {
        this.zombie = zombie;
    }

    public ZombieInvisible(Zombie zombie, ZombieConfig config, Plugin plugin) {
        // The effect runs for 99999 ticks at amplifier 1, with the ambient, particle and icon
        // flags all false so nothing visible shows the effect.
        zombie.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 99999, 1, false, false, false));

        Objects.requireNonNull(zombie.getAttribute(Attribute.GENERIC_MAX_HEALTH)).setBaseValue(config.getVariantHealth(ZombieType.INVISIBLE));
        zombie.setHealth(config.getVariantHealth(ZombieType.INVISIBLE));

        zombie.setMetadata("zombie_variant_type", new MobTypeMetadata(plugin, ZombieType.INVISIBLE.toString()));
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
