/*
 * Keeps a list of Condition entries that runs parallel to a rule's compiled checks and names the
 * setting each check came from. With it, match can tell a SpawnTrace which condition failed, with
 * its configured value and an observed one. While a rule is built, Conditions wraps each consume
 * call and appends entries until this list is as long as the checks list. A test passed to measure
 * before a consume call is attached to the entries that call adds, and in match it replaces the
 * plain check.
 */
package mcjty.incontrol.rules.support;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Supplier;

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

import org.apache.commons.lang3.StringUtils;

final class RuleChecks {

    /**
     * An alternative check that also receives the trace; match uses it instead of the registered
     * check when one is set.
     */
    @FunctionalInterface
    interface MeasuredTest {
        boolean test(Object event, IEventQuery query, SpawnTrace trace);
    }

    /**
     * offset is filled only for the block key.
     */
    private record Condition(Key<?> key, JsonElement value, JsonElement offset,
            @Nullable MeasuredTest measured) implements Supplier<String> {

        @Override
        public String get() {
            String setting = key.name() + "=" + value;
            if (offset != null) setting += " blockoffset=" + offset;
            // Cut to 120 characters, ending in an ellipsis when shortened, so a large JSON value
            // cannot flood the report.
            return StringUtils.abbreviate(setting, 120);
        }
    }

    private final List<Condition> conditions = new ArrayList<>();
    private MeasuredTest measured;

    static final class Conditions {
        private final AttributeMap attributes;
        private final JsonObject source;
        private final List<?> checks;
        private final RuleChecks diagnostics;

        /**
         * A null diagnostics turns recording off; when diagnostics is given, source must be
         * non-null because record reads settings from it.
         */
        Conditions(AttributeMap attributes, @Nullable JsonObject source, List<?> checks,
                @Nullable RuleChecks diagnostics) {
            this.diagnostics = diagnostics;
            this.attributes = attributes;
            this.source = source;
            this.checks = checks;
        }

        private void record(Key<?> key) {
            if (diagnostics != null) {
                // A single consume may register several checks or none, and each added check gets
                // its own copy of this key's Condition. For example, if checks grows from 2 to 4,
                // two equal entries go in at indexes 2 and 3, which keeps index i aligned in both
                // lists.
                while (diagnostics.conditions.size() < checks.size()) {
                    JsonElement offset = key == RuleKeys.BLOCK
                            ? source.get(RuleKeys.BLOCKOFFSET.name()) : null;
                    diagnostics.conditions.add(new Condition(key, source.get(key.name()), offset, diagnostics.measured));
                }
                // Cleared even when no check was added, so a measured test never carries over to a
                // later key.
                diagnostics.measured = null;
            }
        }

        <T> void consume(Key<T> key, Consumer<T> register) {
            // Registration must come before record, because record compares list sizes after the
            // checks list has grown.
            attributes.consume(key, register);
            record(key);
        }

        <T> void consumeAsList(Key<T> key, Consumer<List<T>> register) {
            attributes.consumeAsList(key, register);
            record(key);
        }
    }

    void measure(MeasuredTest test) {
        this.measured = test;
    }

    /**
     * Needs a Condition for every check index, so the rule must have been built through Conditions
     * with this same RuleChecks.
     */
    boolean match(List<BiFunction<Object, IEventQuery, Boolean>> checks, Object event,
            IEventQuery query, SpawnTrace trace) {
        for (int i = 0; i < checks.size(); i++) {
            Condition condition = conditions.get(i);
            boolean passed = condition.measured() == null
                    ? checks.get(i).apply(event, query)
                    : condition.measured().test(event, query, trace);
            if (!passed) {
                // Measured tests are left to report their own observation.
                if (condition.measured() == null) {
                    trace.observed(observation(condition.key(), event, query));
                }
                trace.failed(condition);
                return false;
            }
        }
        // Also reached when there are no checks at all, which counts as a match.
        trace.matched();
        return true;
    }

    @Nullable
    private static Object observation(Key<?> key, Object event, IEventQuery query) {
        if (key == RuleKeys.HEIGHT || key == RuleKeys.MINHEIGHT || key == RuleKeys.MAXHEIGHT) {
            return query.getY(event);
        }
        if (key == RuleKeys.TIME || key == RuleKeys.MINTIME || key == RuleKeys.MAXTIME) {
            return query.getWorld(event) instanceof class_1937 level
                    ? level.method_8532() % 24000L : "time unavailable";
        }
        if (key == RuleKeys.DAYCOUNT || key == RuleKeys.MINDAYCOUNT || key == RuleKeys.MAXDAYCOUNT) {
            return DataStorage.getData(Tools.getServerWorld(query.getWorld(event))).getDaycounter();
        }
        if (key == RuleKeys.BIOME || key == RuleKeys.BIOMETAGS) {
            return Tools.getBiomeId(query.getWorld(event).method_23753(query.getPos(event)));
        }
        if (key == RuleKeys.DIFFICULTY) {
            return query.getWorld(event).method_8407().method_5460();
        }
        if (key == RuleKeys.MINDIFFICULTY || key == RuleKeys.MAXDIFFICULTY) {
            return query.getWorld(event).method_8404(query.getPos(event)).method_5457();
        }
        if (key == RuleKeys.MINDIST || key == RuleKeys.MAXDIST) {
            class_1657 player = query.getPlayer(event);
            return player == null ? "no nearby player"
                    : Math.sqrt(query.getPos(event).method_10262(player.method_24515()));
        }
        if (key == RuleKeys.MINSPAWNDIST || key == RuleKeys.MAXSPAWNDIST) {
            return Math.sqrt(query.getPos(event).method_10262(
                    Tools.getServerWorld(query.getWorld(event)).method_43126()));
        }
        if (key == RuleKeys.LIGHT || key == RuleKeys.MINLIGHT || key == RuleKeys.MAXLIGHT
                || key == RuleKeys.MINLIGHT_SKY || key == RuleKeys.MAXLIGHT_SKY
                || key == RuleKeys.MINLIGHT_FULL || key == RuleKeys.MAXLIGHT_FULL) {
            class_1936 world = query.getWorld(event);
            class_2338 pos = query.getPos(event);
            if (TestingTools.isChunkInvalid(world, pos)) return "chunk unavailable";
            if (key == RuleKeys.MINLIGHT_FULL || key == RuleKeys.MAXLIGHT_FULL) {
                return world.method_22339(pos);
            }
            return world.method_8314(key == RuleKeys.MINLIGHT_SKY || key == RuleKeys.MAXLIGHT_SKY
                    ? class_1944.field_9284 : class_1944.field_9282, pos);
        }
        return null;
    }
}
