/*
 * Runs the mod through example.Server with text commands and compares the captured lines. All
 * tests share one server and output list; setup sets light 12 at 40 64 40, puts bedrock at 50 63
 * 50 and switches tracing on. Expected lines depend on the rules file InControl reads from
 * config/incontrol/spawn.json.
 */
package mcjty.incontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;

import example.Server;

import java.util.*;

import mcjty.incontrol.platform.RuleEvents;

import net.minecraft.*;

import org.junit.jupiter.api.*;

class InControlTest {
	static final List<String> out = new ArrayList<>();
	static final String DEBUG = "/incontrol spawndebug ";
	static Server server;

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

	@Test
	void reportShowsEachStageAndWhatFailed() {
		assertEquals(List.of("minecraft:zombie -4, 64, 5 spawntype=natural", "  position - allowed by rule 3",
				"    rule 1 failed: minlight=10 (observed 0)",
				"    rule 2 failed: block=\"minecraft:bedrock\" blockoffset=[0,-1,0] (observed minecraft:air)",
				"    rule 3 matched", "  finalize - no rule applied", "    rule 4 failed: difficulty=\"hard\" (observed normal)",
				"  onjoin - no rule applied", "    rule 5 failed: maxdist=2 (observed no nearby player)"),
				run(DEBUG + "report " + run("spawn zombie -3.7 64 5.2").get(0).substring(8)));
	}

	@Test
	void lastFailureByMobAndRuleStopsAtTheDenyingRule() {
		assertEquals(List.of("Denied at position", "Denied at position", "minecraft:husk 40, 64, 40 spawntype=natural",
				"  position - denied by rule 1", "    rule 1 matched", "minecraft:husk 50, 64, 50 spawntype=natural",
				"  position - denied by rule 2", "    rule 1 failed: minlight=10 (observed 0)", "    rule 2 matched"),
				run("spawn husk 40.5 64 40", "spawn husk 50 64 50", DEBUG + "lastfailure husk 1",
						DEBUG + "lastfailure husk"));
	}

	@Test
	void rejoinAfterUnloadHasNoOriginalSpawn() {
		String uuid = run("spawn zombie 10 64 10").get(0).substring(8);
		// unload prints nothing and load prints the Spawned line, so the report starts at index 1.
		assertEquals(List.of("minecraft:zombie (original spawn unknown)", "  onjoin (loaded from disk) - no rule applied"),
				run("unload " + uuid, "load " + uuid, DEBUG + "report " + uuid).subList(1, 3));
	}

	@Test
	void worldGenerationFinalizeIsReportedBeforeJoin() {
		// Built with a null type and never positioned, so the report shows null at 0, 0, 0.
		class_1308 mob = new class_1308(null, server.world);
		server.world.entities.put(mob.method_5667(), mob);
		RuleEvents.fireFinalize(mob, new class_3233(server.world), class_3730.CHUNK_GENERATION);
		assertEquals("null 0, 0, 0 spawntype=chunk_generation", run(DEBUG + "report " + mob.method_5667()).get(0));
	}

	@Test
	void mistakesGetErrorsAndEnablingDropsRecords() {
		// Rules still deny with tracing off, and switching it on again leaves no earlier denial.
		assertEquals(List.of("Denied at position", "Spawn tracing off", "Denied at position",
				"error: Spawn tracing is off", "Spawn tracing on",
				"error: No denial recorded for minecraft:pig", "error: Not a UUID: x", "error: No loaded entity 0-0-0-0-1"),
				run("spawn pig 40 64 40", DEBUG + "off", "spawn pig 40 64 40", DEBUG + "lastfailure pig",
						DEBUG + "on", DEBUG + "lastfailure pig", DEBUG + "report x", DEBUG + "report 0-0-0-0-1"));
	}
}
