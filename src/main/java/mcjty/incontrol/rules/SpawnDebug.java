/*
 * Traces how spawn rules judge each spawn attempt through its stages (position check, finalize,
 * first join and later rejoins) and keeps a history per entity for reports. A History is built in
 * pending, keyed weakly by entity, during the early stages. It moves to histories, keyed by UUID,
 * at a world-generation finalize or at join. A stage whose trace was denied by a rule is also
 * stored in lastFailures, by mob id and by rule. Tracing runs only while current is non-null,
 * which setEnabled controls.
 */
package mcjty.incontrol.rules;

import com.google.common.collect.MapMaker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import mcjty.incontrol.events.EventsSystem;
import mcjty.incontrol.platform.MobState;
import mcjty.incontrol.platform.RuleEvents;
import mcjty.incontrol.spawner.SpawnerSystem;

import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3233;
import net.minecraft.class_3730;
import net.minecraft.class_7923;

public final class SpawnDebug {

    /**
     * Null while tracing is off; each enable replaces it with an empty instance, so all earlier
     * histories and failures are dropped.
     */
    private static volatile SpawnDebug current;

    // In-flight records survive until finalize/join withdraw them, unless garbage
    // collection removes a discarded first spawn attempt.
    private final Map<class_1297, History> pending = new MapMaker()
            .weakKeys()
            .makeMap();

    private final Map<UUID, History> histories = new ConcurrentHashMap<>();
    private final Map<class_2960, LastFailures> lastFailures = new ConcurrentHashMap<>();

    private SpawnDebug() {
    }

    @Nullable
    public static SpawnDebug current() {
        return current;
    }

    public static void setEnabled(boolean enabled) {
        current = enabled ? new SpawnDebug() : null;
    }

    /**
     * Synchronized on itself because the outer concurrent map only makes creating the entry
     * atomic; a later denial by the same rule overwrites the earlier one.
     */
    static final class LastFailures {
        private final Map<Integer, History> byRule = new HashMap<>();
        private History latest;

        synchronized void record(int rule, History history) {
            byRule.put(rule, history);
            latest = history;
        }

        @Nullable
        synchronized History get(@Nullable Integer rule) {
            return rule == null ? latest : byRule.get(rule);
        }
    }

    /**
     * One slot per stage, each holding the trace of the latest event at that stage; loadedFromDisk
     * only means something together with rejoin.
     */
    static final class History {
        SpawnTrace position;
        SpawnTrace finalizeSpawn;
        SpawnTrace join;
        SpawnTrace rejoin;
        boolean loadedFromDisk;

        @Nullable
        private SpawnTrace firstSpawnStage() {
            if (position != null) return position;
            return finalizeSpawn != null ? finalizeSpawn : join;
        }

        List<String> report(String mobId) {
            List<String> lines = new ArrayList<>();
            SpawnTrace spawn = firstSpawnStage();
            if (spawn == null && rejoin != null && rejoin.deniedBy() != 0) {
                lines.add(mobId + " " + rejoin.context());
            } else if (spawn == null) {
                lines.add(mobId + " (original spawn unknown)");
            } else {
                lines.add(mobId + " " + spawn.context());
                describe(lines, "position", position);
                // Stages after a denial never ran, so the report stops here. For example, if
                // position passed and rule 3 denied finalize, the report holds the header,
                // position and finalize lines and then returns without onjoin or rejoin lines.
                if (position != null && position.deniedBy() != 0) {
                    return lines;
                }
                describe(lines, "finalize", finalizeSpawn);
                if (finalizeSpawn != null && finalizeSpawn.deniedBy() != 0) {
                    return lines;
                }
                describe(lines, "onjoin", join);
            }

            if (rejoin != null) {
                rejoin.describe(lines, loadedFromDisk ? "onjoin (loaded from disk)" : "onjoin (rejoin)");
            }
            return lines;
        }

        private static void describe(List<String> lines, String stage, @Nullable SpawnTrace trace) {
            if (trace == null) {
                lines.add("  " + stage + " - no event recorded");
            } else {
                trace.describe(lines, stage);
            }
        }
    }

    public SpawnTrace begin(RuleEvents.MobSpawnEvent event, class_3730 type, List<SpawnRule> rules) {
        // Floored as a block position is, so an x of -3.7 becomes -4, as at join.
        class_2338 pos = class_2338.method_49637(event.getX(), event.getY(), event.getZ());
        return new SpawnTrace(rules, context(pos, type));
    }

    public SpawnTrace begin(RuleEvents.EntityJoinLevelEvent event, List<SpawnRule> rules) {
        class_1297 entity = event.getEntity();
        class_3730 type = entity instanceof MobState mob ? mob.incontrol$getSpawnType() : null;
        return new SpawnTrace(rules, context(entity.method_24515(), type));
    }

    private static String context(class_2338 pos, @Nullable class_3730 type) {
        // The flags show whether the spawner system or the events system was in the middle of
        // spawning when the trace began.
        return pos.method_23854() + " spawntype="
                + (type == null ? "unknown" : type.name().toLowerCase(Locale.ROOT))
                + (SpawnerSystem.busySpawning != null ? " incontrol=true" : "")
                + (EventsSystem.busySpawning != null ? " eventspawn=true" : "");
    }

    public void position(RuleEvents.MobSpawnEvent.PositionCheck event, SpawnTrace trace) {
        class_1297 entity = event.getEntity();
        History history = new History();
        history.position = trace;
        if (event.getResult() == RuleEvents.MobSpawnEvent.PositionCheck.Result.FAIL) {
            pending.remove(entity);
            recordDenial(entity, trace, history);
        } else {
            pending.put(entity, history);
        }
    }

    public void finalizeSpawn(RuleEvents.FinalizeSpawnEvent event, SpawnTrace trace) {
        class_1297 entity = event.getEntity();
        // Finalize can arrive without a position check, so it creates the history when none is
        // pending.
        History history = pending.computeIfAbsent(entity, e -> new History());
        history.finalizeSpawn = trace;
        if (event.isSpawnCancelled()) {
            pending.remove(entity);
            recordDenial(entity, trace, history);
        } else if (event.getLevel() instanceof class_3233) {
            histories.put(entity.method_5667(), history);
            pending.remove(entity);
        }
    }

    public void join(RuleEvents.EntityJoinLevelEvent event, boolean firstJoin, SpawnTrace trace) {
        class_1297 entity = event.getEntity();
        // pending is checked first; histories then covers entities finalized in a generation
        // region and entities that have already joined.
        History history = pending.remove(entity);
        if (history == null) {
            history = histories.get(entity.method_5667());
        }
        if (history == null || event.isCanceled() && (history.join != null || history.rejoin != null)) {
            history = new History();
        }
        if (firstJoin) {
            history.join = trace;
        } else {
            history.rejoin = trace;
            history.loadedFromDisk = event.loadedFromDisk();
        }
        // A cancelled join leaves no UUID entry, so report finds nothing for that entity; only
        // lastFailure can still show it.
        if (event.isCanceled()) {
            histories.remove(entity.method_5667());
            recordDenial(entity, trace, history);
        } else {
            histories.put(entity.method_5667(), history);
        }
    }

    private void recordDenial(class_1297 entity, SpawnTrace trace, History history) {
        if (trace.deniedBy() != 0) {
            class_2960 mobId = class_7923.field_41177.method_10221(entity.method_5864());
            if (mobId != null) {
                lastFailures.computeIfAbsent(mobId, id -> new LastFailures()).record(trace.deniedBy(), history);
            }
        }
    }

    /**
     * A null rule asks for this mob's latest denial; an unknown mob or rule gives an empty list.
     */
    public List<String> lastFailure(class_2960 mobId, @Nullable Integer rule) {
        LastFailures failures = lastFailures.get(mobId);
        History history = failures == null ? null : failures.get(rule);
        return history == null ? List.of() : history.report(mobId.toString());
    }

    /**
     * Drops both records, so report no longer finds a history for this entity.
     */
    public void remove(class_1297 entity) {
        histories.remove(entity.method_5667());
        pending.remove(entity);
    }

    public List<String> report(class_1297 target) {
        History history = histories.get(target.method_5667());
        if (history == null) return List.of();
        // String.valueOf prints "null" when the entity type has no registry id.
        return history.report(String.valueOf(class_7923.field_41177.method_10221(target.method_5864())));
    }
}
