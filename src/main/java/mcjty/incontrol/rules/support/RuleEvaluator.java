package mcjty.incontrol.rules.support;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import javax.annotation.Nullable;

import mcjty.incontrol.data.DataStorage;
import mcjty.incontrol.rules.SpawnTrace;
import mcjty.incontrol.tools.rules.IEventQuery;
import mcjty.incontrol.tools.rules.TestingTools;
import mcjty.incontrol.tools.typed.AttributeMap;
import mcjty.incontrol.tools.typed.Key;
import mcjty.incontrol.tools.varia.Tools;

import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_7923;

/**
 * The conditions of one rule, compiled to checks that all must hold. Each check compares the same
 * value that RuleChecks reports as observed when it fails.
 */
public final class RuleEvaluator {

    /** A live value a check compares, or null when it cannot be read, which fails the check. */
    @FunctionalInterface
    private interface Measure {
        @Nullable
        Number of(Object event, IEventQuery query);
    }

    private final List<BiFunction<Object, IEventQuery, Boolean>> checks = new ArrayList<>();
    private final RuleChecks diagnostics = new RuleChecks();

    public RuleEvaluator(JsonObject json) {
        RuleChecks.Conditions conditions = new RuleChecks.Conditions(new AttributeMap(json), json, checks, diagnostics);
        range(conditions, RuleKeys.HEIGHT, RuleKeys.MINHEIGHT, RuleKeys.MAXHEIGHT, (e, q) -> q.getY(e));
        range(conditions, RuleKeys.TIME, RuleKeys.MINTIME, RuleKeys.MAXTIME,
                (e, q) -> q.getWorld(e) instanceof class_1937 level ? level.method_8532() % 24000L : null);
        range(conditions, RuleKeys.DAYCOUNT, RuleKeys.MINDAYCOUNT, RuleKeys.MAXDAYCOUNT,
                (e, q) -> DataStorage.getData(Tools.getServerWorld(q.getWorld(e))).getDaycounter());
        range(conditions, RuleKeys.LIGHT, RuleKeys.MINLIGHT, RuleKeys.MAXLIGHT, light(class_1944.field_9282));
        Measure sky = light(class_1944.field_9284);
        bound(conditions, RuleKeys.MINLIGHT_SKY, true, sky);
        bound(conditions, RuleKeys.MAXLIGHT_SKY, false, sky);
        Measure full = light(null);
        bound(conditions, RuleKeys.MINLIGHT_FULL, true, full);
        bound(conditions, RuleKeys.MAXLIGHT_FULL, false, full);
        Measure difficulty = (e, q) -> q.getWorld(e).method_8404(q.getPos(e)).method_5457();
        bound(conditions, RuleKeys.MINDIFFICULTY, true, difficulty);
        bound(conditions, RuleKeys.MAXDIFFICULTY, false, difficulty);
        Measure player = (e, q) -> {
            class_1657 nearest = q.getPlayer(e);
            return nearest == null ? null : Math.sqrt(q.getPos(e).method_10262(nearest.method_24515()));
        };
        bound(conditions, RuleKeys.MINDIST, true, player);
        bound(conditions, RuleKeys.MAXDIST, false, player);
        Measure spawn = (e, q) -> Math.sqrt(q.getPos(e).method_10262(Tools.getServerWorld(q.getWorld(e)).method_43126()));
        bound(conditions, RuleKeys.MINSPAWNDIST, true, spawn);
        bound(conditions, RuleKeys.MAXSPAWNDIST, false, spawn);
        conditions.consume(RuleKeys.DIFFICULTY, name -> checks.add(
                (e, q) -> q.getWorld(e).method_8407().method_5460().equals(name)));
        conditions.consumeAsList(RuleKeys.BIOME, ids -> checks.add(
                (e, q) -> ids.contains(Tools.getBiomeId(q.getWorld(e).method_23753(q.getPos(e))))));
        conditions.consumeAsList(RuleKeys.BIOMETAGS, tags -> checks.add((e, q) -> q.getWorld(e)
                .method_23753(q.getPos(e)).method_40228().anyMatch(tag -> tags.contains(tag.comp_327().toString()))));

        List<Integer> offset = new ArrayList<>(List.of(0, 0, 0));
        conditions.consumeAsList(RuleKeys.BLOCKOFFSET, values -> {
            offset.clear();
            offset.addAll(values);
        });
        List<String> blocks = new ArrayList<>();
        // The measured test reports the block it found; it replaces the plain check when tracing.
        diagnostics.measure((e, q, trace) -> {
            String found = blockAt(e, q, offset);
            trace.observed(found);
            return blocks.contains(found);
        });
        conditions.consumeAsList(RuleKeys.BLOCK, ids -> {
            blocks.addAll(ids);
            checks.add((e, q) -> ids.contains(blockAt(e, q, offset)));
        });
    }

    private static Measure light(@Nullable class_1944 layer) {
        return (e, q) -> {
            class_1936 world = q.getWorld(e);
            class_2338 pos = q.getPos(e);
            if (TestingTools.isChunkInvalid(world, pos)) return null;
            return layer == null ? world.method_22339(pos) : world.method_8314(layer, pos);
        };
    }

    private static String blockAt(Object event, IEventQuery query, List<Integer> offset) {
        class_2338 pos = query.getPos(event).method_10069(offset.get(0), offset.get(1), offset.get(2));
        return String.valueOf(class_7923.field_41175.method_10221(query.getWorld(event).method_8320(pos).method_26204()));
    }

    /** [min, max] inclusive under the range key, and the bounds alone under the min and max keys. */
    private void range(RuleChecks.Conditions conditions, Key<Integer> range, Key<Integer> min, Key<Integer> max,
            Measure measure) {
        conditions.consumeAsList(range, limits -> checks.add(
                (e, q) -> within(measure.of(e, q), limits.get(0), limits.get(1))));
        bound(conditions, min, true, measure);
        bound(conditions, max, false, measure);
    }

    private <T extends Number> void bound(RuleChecks.Conditions conditions, Key<T> key, boolean lower, Measure measure) {
        conditions.consume(key, limit -> checks.add(
                (e, q) -> lower ? within(measure.of(e, q), limit, null) : within(measure.of(e, q), null, limit)));
    }

    private static boolean within(@Nullable Number value, @Nullable Number min, @Nullable Number max) {
        return value != null && (min == null || value.doubleValue() >= min.doubleValue())
                && (max == null || value.doubleValue() <= max.doubleValue());
    }

    /** With a trace, every failure and match is recorded in it; without one, the checks run plainly. */
    public boolean match(Object event, IEventQuery query, @Nullable SpawnTrace trace) {
        if (trace != null) {
            return diagnostics.match(checks, event, query, trace);
        }
        for (BiFunction<Object, IEventQuery, Boolean> check : checks) {
            if (!check.apply(event, query)) return false;
        }
        return true;
    }
}
