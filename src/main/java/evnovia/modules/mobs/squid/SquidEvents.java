/*
 * Squid listener built from a SquidConfig: on spawn it may cancel squids outside deep ocean and
 * sets their health and speed, on damage it may blind nearby players, and on death it adds extra
 * drops. All handlers run at LOWEST priority, so handlers at higher priorities see their changes
 * and can override them.
 */
package evnovia.modules.mobs.squid;

import evnovia.models.interfaces.OnMobHostile;
import evnovia.utils.RandomUtils;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.attribute.Attribute;
import org.bukkit.block.Biome;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Squid;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SquidEvents implements Listener, OnMobHostile {
    private final SquidConfig config;

	public SquidEvents(SquidConfig config) {
		this.config = config;
	}

	@Override
	@EventHandler(priority = EventPriority.LOWEST)
	public void spawn(EntitySpawnEvent event) {
        if (event.getEntityType() != EntityType.SQUID) return;

        // With spawn_in_deepocean true, a squid whose block lies in any biome other than
        // DEEP_OCEAN has its spawn cancelled; with it false, squids spawn anywhere.
        if (
                event.getEntity().getWorld().getBiome(
                        event.getEntity().getLocation().getBlockX(),
                        event.getEntity().getLocation().getBlockY(),
                        event.getEntity().getLocation().getBlockZ()) != Biome.DEEP_OCEAN && config.getSpawn()
        ) event.setCancelled(true);

        final Squid squid = (Squid) event.getEntity();

        // Max health is raised before setHealth because Bukkit rejects a health above the current
        // maximum; with the default of 100, the squid starts at 100.
        Objects.requireNonNull(squid.getAttribute(Attribute.GENERIC_MAX_HEALTH)).setBaseValue(config.getHealth());
        squid.setHealth(config.getHealth());
        Objects.requireNonNull(squid.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED)).setBaseValue(2.0d);
        squid.setFireTicks(0);
	}

	@Override
	@EventHandler(priority = EventPriority.LOWEST)
	public void attack(EntityDamageByEntityEvent event) {
        if (event.getEntityType() != EntityType.SQUID) return;
        if (!this.config.getBlindness()) return;

		final Squid squid = (Squid) event.getEntity();

		// Only values above 8 trigger the blindness; how often that happens depends on
		// RandomUtils.build.
		final double r = RandomUtils.build(1,10);
		if (r > 8) {
			// The three 5.0 arguments are half-sizes, so the search covers a 10 by 10 by 10 box
			// centred on the squid.
			squid.getWorld().getNearbyEntities(squid.getLocation(), 5.0D, 5.0D, 5.0D).stream()
					.filter(entity -> entity.getType() == EntityType.PLAYER)
					.forEach(entity -> {
					final Player player = (Player) entity;

					player.playSound(player.getLocation(), Sound.ENTITY_DROWNED_AMBIENT_WATER, 7.0F, 1.0F);
					// Amplifier 1 gives blindness at level II.
					player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, config.getBlindnessDuration(), 1));
				});
		}
	}

	@Override
	@EventHandler(priority = EventPriority.LOWEST)
	public void dead(EntityDeathEvent event) {
        if (event.getEntityType() != EntityType.SQUID) return;
        if (!this.config.getDrops()) return;

        event.getDrops().add(new ItemStack(Material.TROPICAL_FISH, config.getDropsAmount()));

        final double r = RandomUtils.build(1,10);
        if (r > 8) event.getDrops().add(new ItemStack(Material.SQUID_SPAWN_EGG, 1));
	}
}
