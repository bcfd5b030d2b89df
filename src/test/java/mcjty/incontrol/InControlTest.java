package mcjty.incontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;

import example.Server;

import java.util.*;

import mcjty.incontrol.platform.RuleEvents;

import net.minecraft.*;

import org.junit.jupiter.api.*;

/** The mod as the example server starts it, with example/config/incontrol/spawn.json. */
class InControlTest {
    static final List<String> out = new ArrayList<>();
    static Server server;
    static final String DEBUG = "/incontrol spawndebug ";
    static final String ONJOIN = "    rule 5 failed: maxdist=2 (observed no nearby player)";

    @BeforeAll
    static void start() throws Exception {
        server = new Server(out::add);
        run("light 40 64 40 12", "block 50 63 50 minecraft:bedrock", DEBUG + "on");
    }

    static List<String> run(String... lines) {
        out.clear();
        Arrays.stream(lines).forEach(server::run);
        return List.copyOf(out);
    }

    static String spawn(String line) {
        return run(line).get(0).substring(8);
    }

    @Test
    void reportShowsEachStageAndWhatFailed() {
        assertEquals(List.of("minecraft:zombie -4, 64, 5 spawntype=natural", "  position - allowed by rule 3",
                "    rule 1 failed: minlight=10 (observed 0)",
                "    rule 2 failed: block=\"minecraft:bedrock\" blockoffset=[0,-1,0] (observed minecraft:air)",
                "    rule 3 matched", "  finalize - no rule applied", "    rule 4 failed: difficulty=\"hard\" (observed normal)",
                "  onjoin - no rule applied", ONJOIN), run(DEBUG + "report " + spawn("spawn zombie -3.7 64 5.2")));
    }

    @Test
    void lastFailureByMobAndRuleStopsAtTheDenyingRule() {
        assertEquals(List.of("Denied at position", "Denied at position"), run("spawn husk 40.5 64 40", "spawn husk 50 64 50"));
        assertEquals(List.of("minecraft:husk 40, 64, 40 spawntype=natural", "  position - denied by rule 1",
                "    rule 1 matched"), run(DEBUG + "lastfailure husk 1"));
        assertEquals(List.of("minecraft:husk 50, 64, 50 spawntype=natural", "  position - denied by rule 2",
                "    rule 1 failed: minlight=10 (observed 0)", "    rule 2 matched"), run(DEBUG + "lastfailure husk"));
    }

    @Test
    void rejoinAfterUnloadHasNoOriginalSpawn() {
        String uuid = spawn("spawn zombie 10 64 10");
        run("unload " + uuid, "load " + uuid);
        assertEquals(List.of("minecraft:zombie (original spawn unknown)", "  onjoin (loaded from disk) - no rule applied",
                ONJOIN), run(DEBUG + "report " + uuid));
    }

    @Test
    void worldGenerationFinalizeIsReportedBeforeJoin() {
        class_1308 mob = new class_1308(null, server.world);
        server.world.entities.put(mob.method_5667(), mob);
        RuleEvents.fireFinalize(mob, new class_3233(server.world), class_3730.CHUNK_GENERATION);
        assertEquals(List.of("null 0, 0, 0 spawntype=chunk_generation", "  position - no event recorded",
                "  finalize - no rule applied", "    rule 4 failed: difficulty=\"hard\" (observed normal)",
                "  onjoin - no event recorded"), run(DEBUG + "report " + mob.method_5667()));
    }

    @Test
    void mistakesGetErrorsAndEnablingDropsRecords() {
        assertEquals(List.of("Denied at position", "Spawn tracing off", "Denied at position",
                "error: Spawn tracing is off; use /incontrol spawndebug on", "Spawn tracing on",
                "error: No denial recorded for minecraft:pig", "error: Not a UUID: x", "error: No loaded entity 0-0-0-0-1",
                "error: Unknown or incorrect argument 'bogus'"),
                run("spawn pig 40 64 40", DEBUG + "off", "spawn pig 40 64 40", DEBUG + "lastfailure pig", DEBUG + "on",
                        DEBUG + "lastfailure pig", DEBUG + "report x", DEBUG + "report 0-0-0-0-1", DEBUG + "bogus"));
    }
}
