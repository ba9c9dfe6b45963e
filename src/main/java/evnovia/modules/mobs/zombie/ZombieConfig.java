/*
 * Zombie settings under the zombie. prefix: the constructor registers general defaults plus an
 * enable flag and a health value for every ZombieType, and the getters read the live
 * configuration.
 */
package evnovia.modules.mobs.zombie;

import evnovia.models.interfaces.MobConfig;

import java.util.Arrays;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

public class ZombieConfig implements MobConfig {

	private final FileConfiguration config;
	private final String path = "zombie.";
	private final Plugin plugin;

	public ZombieConfig(FileConfiguration config, Plugin plugin) {
		config.addDefault(path + "enable", true);
		config.addDefault(path + "velocity", 0.27d);
		config.addDefault(path + "armor", true);

		// Keys come from each constant's name; for example, SOLDIER gives
		// zombie.variants.SOLDIER.enable and zombie.variants.SOLDIER.health, the same keys that
		// variantIsEnable and getVariantHealth build.
		Arrays.stream(ZombieType.values())
				.map(Enum::toString)
				.forEach(variant -> {
					config.addDefault(path + "variants." + variant + ".enable", true);
					config.addDefault(path + "variants." + variant + ".health", 30.0d);
				});

		this.config = config;
		this.plugin = plugin;
	}

	@Override
	public boolean isEnable() {
		return config.getBoolean(path + "enable");
	}

	@Override
	public Listener getEvent() {
		return new ZombieEvents(this, plugin);
	}

	public double getVelocity() {
		return config.getDouble(path + "velocity");
	}

	public boolean getArmor() {
		return config.getBoolean(path + "armor");
	}

	public boolean variantIsEnable(ZombieType type) {
		// Concatenating the enum calls toString implicitly, so this key matches the one given a
		// default in the constructor.
		return config.getBoolean(path + "variants." + type + ".enable");
	}

	public double getVariantHealth(ZombieType type) {
		return config.getDouble(path + "variants." + type.toString() + ".health");

	}
}
