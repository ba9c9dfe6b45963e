/*
 * On register it builds the squid and zombie settings over one shared mobs.yml configuration and
 * writes any missing defaults back to that file. It then subscribes the listener of each mob type
 * whose enable key is true.
 */
package evnovia.modules.mobs;

import evnovia.models.CustomConfig;
import evnovia.models.Module;
import evnovia.models.interfaces.MobConfig;
import evnovia.modules.mobs.squid.SquidConfig;
import evnovia.modules.mobs.zombie.ZombieConfig;

import java.util.ArrayList;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public class MobModule implements Module {

    private final Plugin plugin;
    private final CustomConfig config;
    private final Server server;
    private final boolean enable;

    public MobModule(CustomConfig config, boolean enable) {
        this.config = config;
        this.server = config.getServer();
        this.plugin = config.getPlugin();
        this.enable = enable;
    }

    @Override
    public void register() {
        final ArrayList<MobConfig> mobsConfigs = new ArrayList<>();

        mobsConfigs.add(
                new SquidConfig(config.getConfig(), this.plugin)
        );

        mobsConfigs.add(
                new ZombieConfig(config.getConfig(), this.plugin)
        );

        // Must run after both config objects are built, because their constructors add the
        // defaults that this copy and save write to the file.
        config.getConfig().options().copyDefaults(true);
        config.save();

        mobsConfigs.stream().filter(MobConfig::isEnable)
                .forEach(mobConfig -> server.getPluginManager().registerEvents(mobConfig.getEvent(), plugin));
    }

    @Override
    public boolean isEnable() {
        return enable;
    }
}
