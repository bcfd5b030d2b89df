package mcjty.incontrol.rules;

import com.google.common.collect.MapMaker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import javax.annotation.Nullable;

import mcjty.incontrol.platform.RuleEvents;
import mcjty.incontrol.platform.RuleEvents.MobSpawnEvent.PositionCheck.Result;
import mcjty.incontrol.rules.support.RuleEvaluator;
import mcjty.incontrol.tools.rules.IEventQuery;

import net.minecraft.class_1297;
import net.minecraft.class_1936;
import net.minecraft.class_2338;

/**
 * Loads spawn.json and judges each stage: its rules are tried in file order and the first that
 * applies decides. Tracing only records what the rules do.
 */
public final class SpawnRules {
    private static final IEventQuery QUERY = new IEventQuery() {
        @Override
        public class_1936 getWorld(Object event) {
            return ((RuleEvents.EntityEvent) event).getLevel();
        }

        @Override
        public class_2338 getPos(Object event) {
            return ((RuleEvents.EntityEvent) event).getEntity().method_24515();
        }
    };

    private static volatile List<SpawnRule> rules = List.of();
    // Entity objects that have joined before, so a later join of the same object is a rejoin.
    private static final Set<class_1297> joined = Collections.newSetFromMap(new MapMaker().weakKeys().makeMap());

    /** A missing or broken file is logged and leaves no rules. */
    public static void load(Path file) {
        List<SpawnRule> loaded = new ArrayList<>();
        try (Reader reader = Files.newBufferedReader(file)) {
            JsonArray array = JsonParser.parseReader(reader).getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                JsonObject json = array.get(i).getAsJsonObject();
                loaded.add(new SpawnRule(i + 1, json.has("when") ? json.get("when").getAsString() : "position",
                        json.get("result").getAsString().equals("deny"), new RuleEvaluator(json)));
            }
        } catch (Exception e) {
            Logger.getLogger("incontrol").warning("No spawn rules loaded from " + file + ": " + e);
            loaded.clear();
        }
        rules = loaded;
    }

    private static List<SpawnRule> stage(String when) {
        return rules.stream().filter(rule -> rule.when().equals(when)).toList();
    }

    @Nullable
    private static SpawnRule decide(List<SpawnRule> stage, Object event, @Nullable SpawnTrace trace) {
        return stage.stream().filter(rule -> rule.match(event, QUERY, trace)).findFirst().orElse(null);
    }

    public static void onPosition(RuleEvents.MobSpawnEvent.PositionCheck event) {
        List<SpawnRule> stage = stage("position");
        SpawnDebug debug = SpawnDebug.current();
        SpawnTrace trace = debug == null ? null : debug.begin(event, event.getSpawnType(), stage);
        SpawnRule rule = decide(stage, event, trace);
        event.setResult(rule == null ? Result.DEFAULT : rule.deny() ? Result.FAIL : Result.ALLOW);
        if (debug != null) debug.position(event, trace);
    }

    public static void onFinalize(RuleEvents.FinalizeSpawnEvent event) {
        List<SpawnRule> stage = stage("finalize");
        SpawnDebug debug = SpawnDebug.current();
        SpawnTrace trace = debug == null ? null : debug.begin(event, event.getSpawnType(), stage);
        SpawnRule rule = decide(stage, event, trace);
        event.setSpawnCancelled(rule != null && rule.deny());
        if (debug != null) debug.finalizeSpawn(event, trace);
    }

    public static void onJoin(RuleEvents.EntityJoinLevelEvent event) {
        boolean firstJoin = joined.add(event.getEntity()) && !event.loadedFromDisk();
        List<SpawnRule> stage = stage("onjoin");
        SpawnDebug debug = SpawnDebug.current();
        SpawnTrace trace = debug == null ? null : debug.begin(event, stage);
        SpawnRule rule = decide(stage, event, trace);
        event.setCanceled(rule != null && rule.deny());
        if (debug != null) debug.join(event, firstJoin, trace);
    }
}
