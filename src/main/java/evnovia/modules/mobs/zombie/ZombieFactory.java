/*
 * Chooses zombie variants: randomBuild picks one for a new zombie from a random roll and the
 * variant enable flags, and identifier rebuilds the matching wrapper for an existing zombie from
 * its variant metadata.
 */
package evnovia.modules.mobs.zombie;

import evnovia.models.interfaces.MobPlus;
import evnovia.modules.mobs.zombie.variants.ZombieArmor;
import evnovia.modules.mobs.zombie.variants.ZombieInvisible;
import evnovia.modules.mobs.zombie.variants.ZombieSimple;
import evnovia.modules.mobs.zombie.variants.ZombieSoldier;
import evnovia.utils.RandomUtils;

import java.util.List;

import org.bukkit.entity.Zombie;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.plugin.Plugin;

public class ZombieFactory {
    public static MobPlus<Zombie> randomBuild(Zombie zombie, ZombieConfig config, Plugin plugin) {

        // Thresholds are checked from highest down, and a disabled variant falls through: with
        // SOLDIER off, a roll of 9.7 becomes INVISIBLE if that is enabled, else ARMOR if enabled,
        // else SIMPLE; the enable flag for SIMPLE is never consulted.
        double random = RandomUtils.build(1, 10);
        if (random > 9.5 && config.variantIsEnable(ZombieType.SOLDIER)) return new ZombieSoldier(zombie, config, plugin);
        if (random > 9.0 && config.variantIsEnable(ZombieType.INVISIBLE))
            return new ZombieInvisible(zombie, config, plugin);
        if (random > 7.0 && config.variantIsEnable(ZombieType.ARMOR)) return new ZombieArmor(zombie, config, plugin);

        return new ZombieSimple(zombie, config, plugin);
    }

    public static MobPlus<Zombie> identifier(Zombie zombie) {
        final List<MetadataValue> variant = zombie.getMetadata("zombie_variant_type");
        if (variant.isEmpty()) return new ZombieSimple(zombie);

        // Only the first metadata value is read, and a string that is not a ZombieType name makes
        // valueOf throw IllegalArgumentException.
        return switch (ZombieType.valueOf(variant.get(0).asString())) {
            case ARMOR -> new ZombieArmor(zombie);
            case INVISIBLE -> new ZombieInvisible(zombie);
            case SOLDIER -> new ZombieSoldier(zombie);
            case SIMPLE -> new ZombieSimple(zombie);
        };
    }
}
