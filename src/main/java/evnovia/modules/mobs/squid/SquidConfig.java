/*
 * Squid settings under the squid. prefix of the shared configuration: the constructor registers
 * defaults, and each getter reads the live value, so later edits to the configuration are seen on
 * the next call.
 */
package evnovia.modules.mobs.squid;

import evnovia.models.interfaces.MobConfig;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

public class SquidConfig implements MobConfig {

	private final FileConfiguration config;
	private final String path = "squid.";

	public SquidConfig(FileConfiguration config, Plugin plugin) {
		config.addDefault(path + "enable", true);
		config.addDefault(path + "health", 100.0);
		config.addDefault(path + "spawn_in_deepocean", true);
		config.addDefault(path + "blindness", true);
		// The duration is in ticks, as passed to PotionEffect; 200 ticks is ten seconds at the
		// normal 20 ticks per second.
		config.addDefault(path + "blindness_duration", 200);
		config.addDefault(path + "drops", true);
		// Number of tropical fish added to a single squid's drops.
		config.addDefault(path + "drops_amount", 30);
		this.config = config;
	}

	@Override
	public boolean isEnable() {
		return this.config.getBoolean(path + "enable");
	}

	@Override
	public Listener getEvent() {
		return new SquidEvents(this);
	}

	public double getHealth() {
		return this.config.getDouble(path + "health");
	}

	public boolean getBlindness() {
		return this.config.getBoolean(path + "blindness");
	}

	public boolean getDrops() {
		return this.config.getBoolean(path + "drops");
	}

	public boolean getSpawn() {
		return this.config.getBoolean(path + "spawn_in_deepocean");
	}

	public int getDropsAmount() {
		return this.config.getInt(path + "drops_amount");
	}

	public int getBlindnessDuration() {
		return this.config.getInt(path + "blindness_duration");
	}
}
