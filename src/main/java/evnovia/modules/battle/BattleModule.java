/*
 * Module that stores the settings, server and plugin from a CustomConfig and reports the enable
 * flag given at construction.
 */
package evnovia.modules.battle;

import evnovia.models.CustomConfig;
import evnovia.models.Module;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public class BattleModule implements Module {

    private final Plugin plugin;
    private final CustomConfig config;
    private final Server server;
    private final boolean enable;

    public BattleModule(CustomConfig config, boolean enable) {
        this.config = config;
        // Server and plugin come from the CustomConfig, so it must have been built with both.
        this.server = config.getServer();
        this.plugin = config.getPlugin();
        this.enable = enable;
    }

    @Override
    public void register() {

    }

    @Override
    public boolean isEnable() {
        return enable;
    }
}
