/*
 * Holds the rules read from a JSON array and answers each stage's event with the first rule of
 * that stage, in file order, whose conditions all match; its result decides, and no match leaves
 * the default. With SpawnDebug on, each stage opens a trace over that stage's rules, the
 * evaluators fill it, and the outcome goes back to SpawnDebug.
 */
package mcjty.incontrol.rules;

import com.google.gson.*;

import java.io.Reader;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;

import mcjty.incontrol.platform.RuleEvents.*;
import mcjty.incontrol.platform.RuleEvents.MobSpawnEvent.PositionCheck.Result;
import mcjty.incontrol.rules.support.RuleEvaluator;
import mcjty.incontrol.tools.rules.IEventQuery;

import net.minecraft.*;

public final class SpawnRules {
	private static final IEventQuery QUERY = new IEventQuery() {};
	private static List<SpawnRule> rules = List.of();
	/**
	 * Weak keys, so entities drop out once collected; it tells an entity's first join from later
	 * ones.
	 */
	private static final Set<class_1297> joined = Collections.newSetFromMap(new WeakHashMap<>());

	public static void load(Path file) {
		List<SpawnRule> loaded = new ArrayList<>();
		try (Reader reader = Files.newBufferedReader(file)) {
			for (JsonElement element : JsonParser.parseReader(reader).getAsJsonArray()) {
				JsonObject json = element.getAsJsonObject();
				// Numbered by file position across all stages, so the third object is rule 3 even
				// as the only onjoin rule; a missing when means position, and any result but deny
				// allows.
				loaded.add(new SpawnRule(loaded.size() + 1, json.has("when") ? json.get("when").getAsString() : "position",
						json.get("result").getAsString().equals("deny"), new RuleEvaluator(json)));
			}
			// Replaced only after the whole file parsed, so a failure keeps the earlier rules.
			rules = loaded;
		} catch (Exception e) {
			Logger.getLogger("incontrol").warning("No spawn rules loaded from " + file + ": " + e);
		}
	}

	private static List<SpawnRule> stage(String when) {
		return rules.stream().filter(rule -> rule.when().equals(when)).toList();
	}

	private static Boolean decide(String when, Object event, SpawnTrace trace) {
		// The lazy stream stops at the first match, so later rules neither run nor appear in the
		// trace; null means no match.
		return stage(when).stream().filter(rule -> rule.evaluator().match(event, QUERY, trace)).findFirst().map(SpawnRule::deny).orElse(null);
	}

	public static void onPosition(MobSpawnEvent.PositionCheck event) {
		SpawnDebug debug = SpawnDebug.current();
		SpawnTrace trace = debug == null ? null : debug.begin(event, event.getSpawnType(), stage("position"));
		Boolean deny = decide("position", event, trace);
		event.setResult(deny == null ? Result.DEFAULT : deny ? Result.FAIL : Result.ALLOW);
		if (debug != null) debug.position(event, trace);
	}

	public static void onFinalize(FinalizeSpawnEvent event) {
		SpawnDebug debug = SpawnDebug.current();
		SpawnTrace trace = debug == null ? null : debug.begin(event, event.getSpawnType(), stage("finalize"));
		event.setSpawnCancelled(Boolean.TRUE.equals(decide("finalize", event, trace)));
		if (debug != null) debug.finalizeSpawn(event, trace);
	}

	public static void onJoin(EntityJoinLevelEvent event) {
		// add runs first even for entities loaded from disk, so such an entity's later joins are
		// never first.
		boolean firstJoin = joined.add(event.getEntity()) && !event.loadedFromDisk();
		SpawnDebug debug = SpawnDebug.current();
		SpawnTrace trace = debug == null ? null : debug.begin(event, stage("onjoin"));
		event.setCanceled(Boolean.TRUE.equals(decide("onjoin", event, trace)));
		if (debug != null) debug.join(event, firstJoin, trace);
	}
}
