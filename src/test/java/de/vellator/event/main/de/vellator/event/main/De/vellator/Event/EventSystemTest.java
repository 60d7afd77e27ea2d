/*
 * Drives the plugin built into target/classes through a scripted server that runs in the same
 * process. Each test may write a config.yml into a temporary plugins folder, then loads the plugin
 * and joins Anna and Ben. It then feeds lines of the form "join Name", "respawn Name" or "Name
 * /command args". Assertions read each player's fields and the received list, where every message,
 * game mode, sound, title, display name, health, food, level and exp change is recorded as one
 * line. ticks advances the scheduler one step per call, twenty to a second.
 */
package de.vellator.event.main.de.vellator.event.main.De.vellator.Event;

import static org.bukkit.GameMode.ADVENTURE;
import static org.bukkit.GameMode.CREATIVE;
import static org.bukkit.GameMode.SPECTATOR;
import static org.bukkit.GameMode.SURVIVAL;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInPlayer;
import standin.StandInServer;

class EventSystemTest {
    @TempDir
    Path plugins;
    private StandInServer server;
    private StandInPlayer anna;
    private StandInPlayer ben;

    private void start(String config, String... lines) throws Exception {
        // With null, nothing is written before loading, so enablingSavesTheDefaultConfig can check
        // what the plugin saves on its own.
        if (config != null) {
            Files.createDirectories(plugins.resolve("EventSystem"));
            Files.writeString(plugins.resolve("EventSystem/config.yml"), config);
        }
        // Each call builds a new server and registers it with Bukkit, so a second start in one
        // test begins again with new players.
        server = new StandInServer(plugins.toFile());
        server.load(Path.of("target/classes").toFile());
        // Both players join before the lines run, so Anna receives Ben's join broadcast as well as
        // her own.
        run("join Anna", "join Ben");
        anna = server.getPlayer("Anna");
        ben = server.getPlayer("Ben");
        run(lines);
    }

    private void run(String... lines) {
        for (String line : lines) {
            server.handle(line);
        }
    }

    private void ticks(int count) {
        for (int i = 0; i < count; i++) {
            server.tick();
        }
    }

    /**
     * Matches the text anywhere in a recorded line, including the leading kind word such as
     * "message" or "sound".
     */
    private static long got(StandInPlayer player, String text) {
        return player.received.stream().filter(line -> line.contains(text)).count();
    }

    @Test
    void enablingSavesTheDefaultConfig() throws Exception {
        start(null);
        assertEquals(Files.readString(Path.of("src/main/resources/config.yml")),
                Files.readString(plugins.resolve("EventSystem/config.yml")));
    }

    @Test
    void switchesBindOnlyTheirParts() throws Exception {
        // With these switches off, /raus, /rein and /eventstart come back as unknown and the
        // respawn adds nothing to Ben's messages, while /gmc still works.
        start("eventstartcommand: false\nevent: false\nTodesSystem: false\njoinadd: false\n", "respawn Ben",
                "Ben /raus Anna", "Ben /rein Anna", "Ben /eventstart", "Anna /gmc");
        String unknown = "message Unknown command";
        // Ben joined after Anna, so his only broadcast is his own join message, followed by the
        // three unknown-command replies.
        assertEquals(List.of("message Ben joined the game", unknown, unknown, unknown), ben.received);
        assertEquals(CREATIVE, anna.gameMode);
        // Only event is written now; eventstartcommand is missing and reads as false, so /raus
        // works but /eventstart is unknown.
        start("event: true\n", "Anna /raus Ben", "Anna /eventstart");
        assertEquals(SPECTATOR, ben.gameMode);
        assertEquals(1, got(anna, unknown));
    }

    @Test
    void gmcAndGmsForOneselfAndANamedPlayer() throws Exception {
        start(null, "Anna /gmc", "Anna /gmc Ben", "Anna /gmc Nobody");
        assertEquals(CREATIVE, anna.gameMode);
        assertEquals(CREATIVE, ben.gameMode);
        run("Anna /gms", "Anna /gms Ben", "Anna /gms Nobody");
        assertEquals(SURVIVAL, anna.gameMode);
        assertEquals(SURVIVAL, ben.gameMode);
        // Nobody is not online, so only the two commands that name Ben notify him.
        assertEquals(2, got(ben, "-Modus §agesetzt wurden von §eAnna"));
    }

    @Test
    void healForOneselfAndANamedPlayer() throws Exception {
        start(null);
        anna.health = 3;
        ben.foodLevel = 6;
        run("Anna /heal", "Anna /heal Ben", "Anna /heal Nobody");
        assertEquals(20, anna.health);
        assertEquals(20, ben.foodLevel);
        assertEquals(1, got(ben, "Du wurdest von §eAnna§a geheilt!"));
        assertEquals(1, got(anna, "Du hast denn Spieler §eBen §ageheilt!"));
    }

    @Test
    void rausNeedsATargetAndReinBringsThePlayerBack() throws Exception {
        start(null);
        anna.received.clear();
        run("Anna /raus", "Anna /raus Nobody", "Anna /rein Nobody");
        // Without a target, /raus answers once; the unknown name gets no reply at all from /raus
        // or /rein.
        assertEquals(List.of("message §cDu brauchst ein Ziel"), anna.received);
        run("Anna /rein Ben");
        assertEquals(SURVIVAL, ben.gameMode);
        assertEquals("§a+§f", ben.displayName);
        assertEquals(1, got(anna, "Ben§a wurde im §eEvent §aHinzugefügt!"));
        run("Anna /raus Ben");
        assertEquals(SPECTATOR, ben.gameMode);
        assertEquals("§c-§f", ben.displayName);
        assertEquals(1, got(anna, "Ben§a wurde aus dem §eEvent §cgeworfen!"));
    }

    @Test
    void eventstartCountsDownTenSecondsThenStartsTheEvent() throws Exception {
        start(null, "Anna /eventstart");
        anna.received.clear();
        // The countdown task first runs on the next tick.
        ticks(1);
        assertEquals(ADVENTURE, ben.gameMode);
        assertEquals(10, anna.level);
        assertEquals(1, got(anna, "sound"));
        ticks(20);
        // Twenty ticks are one second, so after 21 ticks exp has dropped from 1.0 to 0.9.
        assertEquals(0.9f, anna.exp);
        ticks(179);
        assertEquals(ADVENTURE, anna.gameMode);
        // After 200 ticks, ten seconds, nothing has started; the start comes on tick 201.
        ticks(1);
        assertEquals(SURVIVAL, ben.gameMode);
        assertEquals("§a+§f", ben.displayName);
        assertEquals(1, got(ben, "message §aDas Event ist gestartet"));
        ben.received.clear();
        // Sixty more ticks bring no lines, so the countdown task has stopped.
        ticks(60);
        assertEquals(List.of(), ben.received);
    }

    @Test
    void joiningMakesANewSpectator() throws Exception {
        start(null);
        assertEquals(SPECTATOR, anna.gameMode);
        assertEquals("§eNeu§f", anna.displayName);
        assertEquals(3, got(anna, "§aSpieler mit"));
        assertEquals(1, got(anna, "§eBen §aist dem Event beigetreten"));
        // The default join message was replaced, so no player receives it.
        assertEquals(0, got(anna, "joined the game"));
    }

    @Test
    void respawningMakesADeadSpectator() throws Exception {
        start(null);
        // Set to survival first so that the switch to spectator on respawn is visible.
        ben.gameMode = SURVIVAL;
        run("respawn Ben");
        assertEquals(SPECTATOR, ben.gameMode);
        assertEquals("§c-§f", ben.displayName);
        assertEquals(1, got(anna, "Ben§a ist im §eEvent §cgestorben!"));
    }
}
