/*
 * Pairs a YAML file with its loaded configuration and with the server and plugin, so one object
 * gives a module its settings and a way to write them back.
 */
package evnovia.models;

import java.io.File;
import java.io.IOException;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class CustomConfig {
    private final FileConfiguration config;
    private final File file;
    private final Server server;
    private final Plugin plugin;

    public CustomConfig(File file, Server server, Plugin plugin) {
        this.file = file;
        // The file is read only here, so edits made to it on disk later are not seen.
        this.config = YamlConfiguration.loadConfiguration(file);
        this.plugin = plugin;
        this.server = server;
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public Server getServer() {
        return server;
    }

    public Plugin getPlugin() {
        return plugin;
    }

    public void save() {
        try {
            config.save(this.file);
        } catch (IOException e) {
            // Write failures are only printed, so callers of save cannot tell whether the file was
            // written.
            e.printStackTrace();
        }
    }
}
