/*
 * Plugin entry point: on enable it makes sure config.yml holds the plus.mobs switch, builds the
 * mob module over its own mobs.yml file, and calls register on every module whose enable flag is
 * set.
 */
package evnovia;

import evnovia.models.CustomConfig;
import evnovia.models.Module;
import evnovia.modules.mobs.MobModule;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {

    @Override
    public void onEnable() {
        final FileConfiguration config = this.getConfig();

        config.addDefault("plus.mobs", true);
        // Without copyDefaults, saveConfig would not write the default added above, so config.yml
        // would not gain the plus.mobs key.
        config.options().copyDefaults(true);
        this.saveConfig();

        final ArrayList<Module> modules = new ArrayList<>();

        modules.add(new MobModule(
                this.buildCustomConfig("mobs.yml"),
                config.getBoolean("plus.mobs")
        ));

        modules.stream().filter(Module::isEnable).forEach(Module::register);

        super.onEnable();
    }

    public CustomConfig buildCustomConfig(String file) {
        return new CustomConfig(new File(this.getDataFolder(), file), this.getServer(), this);
    }
}
