// Stand-in for the game server: loads a plug-in through its plugin.yml and turns typed commands into game events.
// It is no game and no renderer.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Squid;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {
    private final Server server = new Server();
    private final World world = new World();
    private final Map<Integer, Entity> entities = new TreeMap<>();
    private final String enabled;
    private int nextId = 1;

    /** Reads plugin.yml through the loader, creates the main class and enables it with its data folder in the plugins folder. */
    public Console(ClassLoader loader, File plugins) throws Exception {
        final Map<String, Object> description;
        try (InputStream in = Objects.requireNonNull(loader.getResourceAsStream("plugin.yml"), "no plugin.yml")) {
            description = new Yaml().load(in);
        }
        final JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this.server, new File(plugins, (String) description.get("name")));
        plugin.onEnable();
        this.enabled = description.get("name") + " " + description.get("version") + " enabled";
    }

    public static void main(String[] args) throws Exception {
        final URLClassLoader loader = new URLClassLoader(new URL[]{new File(args[0]).toURI().toURL()}, Console.class.getClassLoader());
        final Console console = new Console(loader, new File("plugins"));
        System.out.println(console.enabled);
        final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            if (!line.isBlank()) System.out.println(console.run(line));
        }
    }

    /** Runs one command and answers its lines. */
    public String run(String line) {
        final String[] words = line.trim().split("\\s+");
        try {
            return switch (words[0]) {
                case "spawn" -> spawn(words);
                case "hit" -> hit(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                case "kill" -> kill(Integer.parseInt(words[1]));
                default -> "unknown command " + words[0] + ": spawn, hit, kill or stop";
            };
        } catch (NumberFormatException e) {
            return "bad number: " + e.getMessage();
        } catch (IndexOutOfBoundsException e) {
            return "missing arguments";
        } catch (RuntimeException e) {
            return "error: " + e.getMessage();
        }
    }

    private Entity entity(int id) {
        return Objects.requireNonNull(this.entities.get(id), () -> "unknown entity #" + id);
    }

    private String spawn(String[] words) {
        final Location location = new Location(this.world, Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
        final Entity entity = switch (words[1]) {
            case "squid" -> new Squid(location);
            case "zombie" -> new Zombie(location);
            case "player" -> new Player(location);
            default -> throw new IllegalArgumentException("unknown type " + words[1]);
        };
        if (words.length > 5) this.world.setBiome(location.getBlockX(), location.getBlockY(), location.getBlockZ(), Biome.valueOf(words[5].toUpperCase()));
        final int id = this.nextId++;
        // Every type, players too, gets a plain EntitySpawnEvent; Bukkit gives mobs
        // CreatureSpawnEvent.
        final EntitySpawnEvent event = new EntitySpawnEvent(entity);
        this.server.getPluginManager().callEvent(event);
        if (event.isCancelled()) return "#" + id + " " + entity.getType() + " cancelled";
        this.entities.put(id, entity);
        this.world.getEntities().add(entity);
        return "#" + id + " " + entity;
    }

    private String hit(int id, int byId) {
        // Only the damage event runs and no health changes, unlike a real server's hit.
        this.server.getPluginManager().callEvent(new EntityDamageByEntityEvent(entity(byId), entity(id)));
        final StringBuilder out = new StringBuilder("#" + id + " hit by #" + byId);
        this.entities.forEach((playerId, entity) -> {
            if (!(entity instanceof Player player)) return;
            player.getReceived().forEach(what -> out.append("\n#").append(playerId).append(' ').append(what));
            player.getReceived().clear();
        });
        return out.toString();
    }

    private String kill(int id) {
        final Entity entity = entity(id);
        // The drop list starts empty; Bukkit fills it with the mob's usual loot before listeners
        // run.
        final EntityDeathEvent event = new EntityDeathEvent(entity, new ArrayList<>());
        this.server.getPluginManager().callEvent(event);
        this.entities.remove(id);
        this.world.getEntities().remove(entity);
        return "#" + id + " drops " + (event.getDrops().isEmpty() ? "nothing" : event.getDrops().toString().replaceAll("^\\[|]$", ""));
    }
}
