package mcjty.incontrol.platform;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1936;
import net.minecraft.class_3730;

/**
 * The spawn stages the rules judge. The game's side calls one fire method per stage, which builds
 * the event, runs the listeners and returns the outcome.
 */
public final class RuleEvents {
    public static final List<Consumer<MobSpawnEvent.PositionCheck>> POSITION = new CopyOnWriteArrayList<>();
    public static final List<Consumer<FinalizeSpawnEvent>> FINALIZE = new CopyOnWriteArrayList<>();
    public static final List<Consumer<EntityJoinLevelEvent>> JOIN = new CopyOnWriteArrayList<>();

    public static MobSpawnEvent.PositionCheck.Result firePosition(class_1308 mob, class_1936 level, class_3730 type) {
        MobSpawnEvent.PositionCheck event = new MobSpawnEvent.PositionCheck(mob, level, type);
        POSITION.forEach(listener -> listener.accept(event));
        return event.getResult();
    }

    /** True when the spawn is cancelled. */
    public static boolean fireFinalize(class_1308 mob, class_1936 level, class_3730 type) {
        FinalizeSpawnEvent event = new FinalizeSpawnEvent(mob, level, type);
        FINALIZE.forEach(listener -> listener.accept(event));
        return event.isSpawnCancelled();
    }

    /** True when the join is cancelled. */
    public static boolean fireJoin(class_1297 entity, boolean loadedFromDisk) {
        EntityJoinLevelEvent event = new EntityJoinLevelEvent(entity, loadedFromDisk);
        JOIN.forEach(listener -> listener.accept(event));
        return event.isCanceled();
    }

    /** A mob about to spawn at its current position. */
    public static class MobSpawnEvent {
        private final class_1308 entity;
        private final class_1936 level;
        private final class_3730 spawnType;

        MobSpawnEvent(class_1308 entity, class_1936 level, class_3730 spawnType) {
            this.entity = entity;
            this.level = level;
            this.spawnType = spawnType;
        }

        public class_1308 getEntity() { return entity; }
        public class_1936 getLevel() { return level; }
        public class_3730 getSpawnType() { return spawnType; }
        public double getX() { return entity.method_23317(); }
        public double getY() { return entity.method_23318(); }
        public double getZ() { return entity.method_23321(); }

        public static final class PositionCheck extends MobSpawnEvent {
            public enum Result { ALLOW, DEFAULT, FAIL }

            private Result result = Result.DEFAULT;

            PositionCheck(class_1308 entity, class_1936 level, class_3730 type) {
                super(entity, level, type);
            }

            public Result getResult() { return result; }
            public void setResult(Result result) { this.result = result; }
        }
    }

    public static final class FinalizeSpawnEvent extends MobSpawnEvent {
        private boolean spawnCancelled;

        FinalizeSpawnEvent(class_1308 entity, class_1936 level, class_3730 type) {
            super(entity, level, type);
        }

        public boolean isSpawnCancelled() { return spawnCancelled; }
        public void setSpawnCancelled(boolean cancelled) { spawnCancelled = cancelled; }
    }

    public static final class EntityJoinLevelEvent {
        private final class_1297 entity;
        private final boolean loadedFromDisk;
        private boolean canceled;

        EntityJoinLevelEvent(class_1297 entity, boolean loadedFromDisk) {
            this.entity = entity;
            this.loadedFromDisk = loadedFromDisk;
        }

        public class_1297 getEntity() { return entity; }
        public boolean loadedFromDisk() { return loadedFromDisk; }
        public boolean isCanceled() { return canceled; }
        public void setCanceled(boolean canceled) { this.canceled = canceled; }
    }
}
