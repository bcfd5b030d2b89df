/*
 * Builds one rule's conditions as a list of checks on an event and query, from the JSON keys that
 * RuleChecks.Conditions finds present, and runs them in match. Numeric keys become inclusive
 * ranges over a measured value and list keys become membership tests. Without a trace every check
 * must pass; with one, matching is left to the RuleChecks instance, which gets the trace.
 */
package mcjty.incontrol.rules.support;

import static mcjty.incontrol.rules.support.RuleKeys.*;

import com.google.common.collect.Range;
import com.google.gson.JsonObject;

import java.util.*;
import java.util.function.BiFunction;

import javax.annotation.Nullable;

import mcjty.incontrol.data.DataStorage;
import mcjty.incontrol.rules.SpawnTrace;
import mcjty.incontrol.tools.rules.*;
import mcjty.incontrol.tools.typed.*;
import mcjty.incontrol.tools.varia.Tools;

import net.minecraft.*;

public final class RuleEvaluator {
	private final List<BiFunction<Object, IEventQuery, Boolean>> checks = new ArrayList<>();
	private final RuleChecks diagnostics = new RuleChecks();
	private final RuleChecks.Conditions conditions;

	public RuleEvaluator(JsonObject json) {
		conditions = new RuleChecks.Conditions(new AttributeMap(json), json, checks, diagnostics);
		range(HEIGHT, MINHEIGHT, MAXHEIGHT, (e, q) -> q.getY(e));
		// Time of day is method_8532 modulo 24000, so 30000 gives 6000; a world that is not a
		// class_1937 gives null, which fails the check.
		range(TIME, MINTIME, MAXTIME, (e, q) -> q.getWorld(e) instanceof class_1937 level ? level.method_8532() % 24000L : null);
		range(DAYCOUNT, MINDAYCOUNT, MAXDAYCOUNT, (e, q) -> DataStorage.getData(Tools.getServerWorld(q.getWorld(e))).getDaycounter());
		// The field_9282 layer serves the light keys, field_9284 the _sky keys and method_22339
		// the _full keys; each gives null in an unloaded chunk.
		range(LIGHT, MINLIGHT, MAXLIGHT, light(class_1944.field_9282));
		range(null, MINLIGHT_SKY, MAXLIGHT_SKY, light(class_1944.field_9284));
		range(null, MINLIGHT_FULL, MAXLIGHT_FULL, light(null));
		range(null, MINDIFFICULTY, MAXDIFFICULTY, (e, q) -> q.getWorld(e).method_8404(q.getPos(e)).method_5457());
		// Distance to the nearest player is the root of the squared distance, so 3 and 4 blocks
		// apart give 5; no player gives null.
		range(null, MINDIST, MAXDIST, (e, q) -> Optional.ofNullable(q.getPlayer(e)).map(p -> Math.sqrt(q.getPos(e).method_10262(p.method_24515()))).orElse(null));
		range(null, MINSPAWNDIST, MAXSPAWNDIST, (e, q) -> Math.sqrt(q.getPos(e).method_10262(Tools.getServerWorld(q.getWorld(e)).method_43126())));
		conditions.consume(DIFFICULTY, name -> checks.add((e, q) -> q.getWorld(e).method_8407().method_5460().equals(name)));
		conditions.consumeAsList(BIOME, ids -> checks.add((e, q) -> ids.contains(Tools.getBiomeId(q.getWorld(e).method_23753(q.getPos(e))))));
		conditions.consumeAsList(BIOMETAGS, tags -> checks.add((e, q) ->
				q.getWorld(e).method_23753(q.getPos(e)).method_40228().anyMatch(tag -> tags.contains(tag.comp_327().toString()))));
		// Collections.copy overwrites from the start, so fewer than three values keep the rest at
		// 0 and more than three throw; [0,-1,0] reads the block below.
		List<Integer> offset = new ArrayList<>(List.of(0, 0, 0));
		conditions.consumeAsList(BLOCKOFFSET, values -> Collections.copy(offset, values));
		BiFunction<Object, IEventQuery, String> block = (e, q) -> String.valueOf(class_7923.field_41175.method_10221(
				q.getWorld(e).method_8320(q.getPos(e).method_10069(offset.get(0), offset.get(1), offset.get(2))).method_26204()));
		conditions.consumeAsList(BLOCK, ids -> {
			checks.add((e, q) -> ids.contains(block.apply(e, q)));
			// Besides the plain check, a measured copy records the block id it found on the trace.
			diagnostics.measure((e, q, trace) -> {
				String found = block.apply(e, q);
				trace.observed(found);
				return ids.contains(found);
			});
		});
	}

	private static BiFunction<Object, IEventQuery, Number> light(@Nullable class_1944 layer) {
		return (e, q) -> TestingTools.isChunkInvalid(q.getWorld(e), q.getPos(e)) ? null
				: layer == null ? q.getWorld(e).method_22339(q.getPos(e)) : q.getWorld(e).method_8314(layer, q.getPos(e));
	}

	private <T extends Number> void range(@Nullable Key<T> range, Key<T> min, Key<T> max, BiFunction<Object, IEventQuery, Number> measure) {
		// The combined key needs two values, so [60, 70] passes 60 through 70 inclusive; min and
		// max are each one-sided and inclusive.
		if (range != null) conditions.consumeAsList(range, limits -> within(measure, Range.closed(limits.get(0).doubleValue(), limits.get(1).doubleValue())));
		conditions.consume(min, limit -> within(measure, Range.atLeast(limit.doubleValue())));
		conditions.consume(max, limit -> within(measure, Range.atMost(limit.doubleValue())));
	}

	private void within(BiFunction<Object, IEventQuery, ?> measure, Range<Double> range) {
		checks.add((e, q) -> measure.apply(e, q) instanceof Number value && range.contains(value.doubleValue()));
	}

	public boolean match(Object event, IEventQuery query, @Nullable SpawnTrace trace) {
		return trace != null ? diagnostics.match(checks, event, query, trace) : checks.stream().allMatch(check -> check.apply(event, query));
	}
}
