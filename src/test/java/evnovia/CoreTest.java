/*
 * Checks the plug-in end to end: each scenario enables it in a new Console over a JUnit temporary
 * plugins folder, optionally after writing config.yml or mobs.yml into its data folder, then types
 * spawn, hit and kill commands and compares the answers. Files written earlier in a test method
 * stay for that method's later starts. Outcomes that can vary are checked by repeating a command
 * and collecting its distinct lines.
 */
package evnovia;

import evnovia.modules.mobs.zombie.ZombieType;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Console;

import static org.junit.jupiter.api.Assertions.*;

/** Runs the plug-in in the stand-in server, loaded through plugin.yml as the console does. */
class CoreTest {
    /**
     * A SIMPLE zombie's line under the defaults: 30 health and speed 0.27 from mobs.yml, no
     * equipment, and the variant metadata last.
     */
    private static final String SIMPLE = "ZOMBIE health=30.0/30.0 speed=0.27 zombie_variant_type=SIMPLE";

    /**
     * JUnit gives a new empty folder to each test method; the Console puts the data folder at
     * plugins/<name in plugin.yml>, which these tests expect to be Evnovia.
     */
    @TempDir
    Path plugins;

    /** Enables the plug-in, first writing yaml to the file in its data folder when one is given. */
    private Console start(String file, String yaml) throws Exception {
        // The file must exist before the Console is built, since its constructor enables the
        // plug-in; the file holds only the given keys.
        if (file != null) Files.writeString(Files.createDirectories(this.plugins.resolve("Evnovia")).resolve(file), yaml);
        return new Console(getClass().getClassLoader(), this.plugins.toFile());
    }

    /** The lines of count runs of the command, without their first entity id. */
    private static Set<String> lines(Console console, int count, String command) {
        // Dropping the leading "#<id> " makes repeats from different entities equal, so "#7 ZOMBIE
        // ..." and "#9 ZOMBIE ..." give one element; later ids, such as a player's in a hit
        // answer, stay.
        return IntStream.range(0, count).mapToObj(i -> console.run(command).replaceFirst("#\\d+ ", "")).collect(Collectors.toSet());
    }

    @Test
    void enable() throws Exception {
        start(null, null);
        final File folder = this.plugins.resolve("Evnovia").toFile();
        assertEquals(true, YamlConfiguration.loadConfiguration(new File(folder, "config.yml")).get("plus.mobs"));
        final FileConfiguration mobs = YamlConfiguration.loadConfiguration(new File(folder, "mobs.yml"));
        // List equality also checks parsed types: health and velocity must be written as doubles
        // (100.0, 0.27), and blindness_duration and drops_amount as integers (200, 30).
        assertEquals(List.of(true, 100.0, true, true, 200, true, 30, true, 0.27, true), Stream.of("squid.enable", "squid.health",
                "squid.spawn_in_deepocean", "squid.blindness", "squid.blindness_duration", "squid.drops", "squid.drops_amount",
                "zombie.enable", "zombie.velocity", "zombie.armor").map(mobs::get).toList());
        for (final ZombieType type : ZombieType.values())
            assertEquals(List.of(true, 30.0), List.of(mobs.get("zombie.variants." + type + ".enable"), mobs.get("zombie.variants." + type + ".health")));

        // With squid.enable false, squids keep the base 10.0 health and 0.7 speed, while zombies
        // still get a variant.
        final Console squidOff = start("mobs.yml", "squid:\n  enable: false\n");
        assertEquals("#1 SQUID health=10.0/10.0 speed=0.7", squidOff.run("spawn squid 0 60 0"));
        assertTrue(squidOff.run("spawn zombie 0 60 0").contains(" zombie_variant_type="));

        // With plus.mobs false, zombies keep their base values and carry no metadata; the zombie
        // is #2 because ids run on within one Console.
        final Console mobsOff = start("config.yml", "plus:\n  mobs: false\n");
        assertEquals("#1 SQUID health=10.0/10.0 speed=0.7", mobsOff.run("spawn squid 0 60 0"));
        assertEquals("#2 ZOMBIE health=20.0/20.0 speed=0.23", mobsOff.run("spawn zombie 0 60 0"));
    }

    @Test
    void squidSpawn() throws Exception {
        final Console console = start(null, null);
        // The cancelled squid still used id 1, so the next one is #2, with the deep-ocean values
        // of 100 health and speed 2.0.
        assertEquals("#1 SQUID cancelled", console.run("spawn squid 0 60 0 ocean"));
        assertEquals("#2 SQUID health=100.0/100.0 speed=2.0", console.run("spawn squid 0 40 0 deep_ocean"));
        assertEquals("#1 SQUID health=100.0/100.0 speed=2.0", start("mobs.yml", "squid:\n  spawn_in_deepocean: false\n").run("spawn squid 0 60 0"));
    }

    @Test
    void squidHit() throws Exception {
        final Console console = start(null, null);
        console.run("spawn squid 0 40 0 deep_ocean");
        // Player #2 is 3 and 4 blocks off the squid; player #3, 20 blocks away, must receive
        // nothing.
        console.run("spawn player 3 40 -4");
        console.run("spawn player 20 40 0");
        final String out = String.join("\n", lines(console, 80, "hit 1 2"));
        // At least once in 80 hits, #2 must get blindness for the default 200 ticks and hear the
        // sound.
        assertTrue(out.contains("#2 gets BLINDNESS 200 ticks") && out.contains("#2 hears ENTITY_DROWNED_AMBIENT_WATER"), out);
        assertFalse(out.contains("#3"), out);

        final Console blindnessOff = start("mobs.yml", "squid:\n  blindness: false\n");
        blindnessOff.run("spawn squid 0 40 0 deep_ocean");
        blindnessOff.run("spawn player 1 40 0");
        // Every hit gives only the hit line, so with blindness off no sound is sent either.
        assertEquals(Set.of("hit by #2"), lines(blindnessOff, 80, "hit 1 2"));
    }

    @Test
    void squidDeath() throws Exception {
        final Console console = start(null, null);
        console.run("spawn squid 0 40 0 deep_ocean");
        // 30 is the default drops_amount; startsWith allows further drops after the fish.
        assertTrue(console.run("kill 1").startsWith("#1 drops TROPICAL_FISH x30"));
        final Console dropsOff = start("mobs.yml", "squid:\n  drops: false\n");
        dropsOff.run("spawn squid 0 40 0 deep_ocean");
        assertEquals("#1 drops nothing", dropsOff.run("kill 1"));
    }

    @Test
    void zombieSpawn() throws Exception {
        // 400 default spawns must give exactly four lines: ARMOR adds a helmet and boots,
        // INVISIBLE keeps the base speed 0.23, and SOLDIER holds an iron sword.
        assertEquals(Set.of(SIMPLE, "ZOMBIE health=30.0/30.0 speed=0.27 helmet=LEATHER_HELMET boots=IRON_BOOTS zombie_variant_type=ARMOR",
                "ZOMBIE health=30.0/30.0 speed=0.23 INVISIBILITY zombie_variant_type=INVISIBLE",
                "ZOMBIE health=30.0/30.0 speed=0.27 hand=IRON_SWORD zombie_variant_type=SOLDIER"), lines(start(null, null), 400, "spawn zombie 0 60 0"));
        assertTrue(lines(start("mobs.yml", "zombie:\n  armor: false\n"), 100, "spawn zombie 0 60 0")
                .contains("ZOMBIE health=30.0/30.0 speed=0.27 zombie_variant_type=ARMOR"));
        final String off = "zombie:\n  variants:\n    ARMOR: {enable: false}\n    INVISIBLE: {enable: false}\n    SOLDIER: {enable: false}\n";
        assertEquals(Set.of(SIMPLE), lines(start("mobs.yml", off), 100, "spawn zombie 0 60 0"));
    }

    @Test
    void zombieDeath() throws Exception {
        final Console console = start(null, null);
        final Map<String, Set<String>> drops = new TreeMap<>();
        for (int id = 1; id <= 400; id++) {
            final String spawned = console.run("spawn zombie 0 60 0");
            // The variant is the text after the last '=', which is the value of
            // zombie_variant_type, printed last on the line.
            drops.computeIfAbsent(spawned.substring(spawned.lastIndexOf('=') + 1), variant -> new TreeSet<>())
                    .add(console.run("kill " + id).replaceFirst("#\\d+ ", ""));
        }
        assertEquals(Map.of("SIMPLE", Set.of("drops BONE x1"), "ARMOR", Set.of("drops nothing"),
                "INVISIBLE", Set.of("drops nothing"), "SOLDIER", Set.of("drops nothing")), drops);
    }
}
