/*
 * A small event bus for three stages: position check, finalize and join. Each fire method builds a
 * fresh event, hands it to every listener of its list in the order they were added, and returns
 * what they left on it: the PositionCheck result, or the cancelled flag that finalize and join
 * share through EntityEvent. All listeners see one event, so a later listener can overwrite an
 * earlier one's decision.
 */
package mcjty.incontrol.platform;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.*;

public final class RuleEvents {
	public static final List<Consumer<MobSpawnEvent.PositionCheck>> POSITION = new ArrayList<>();
	public static final List<Consumer<FinalizeSpawnEvent>> FINALIZE = new ArrayList<>();
	public static final List<Consumer<EntityJoinLevelEvent>> JOIN = new ArrayList<>();

	public static MobSpawnEvent.PositionCheck.Result firePosition(class_1308 mob, class_1936 level, class_3730 type) {
		return fire(POSITION, new MobSpawnEvent.PositionCheck(mob, level, type)).getResult();
	}

	public static boolean fireFinalize(class_1308 mob, class_1936 level, class_3730 type) {
		return fire(FINALIZE, new FinalizeSpawnEvent(mob, level, type)).cancelled;
	}

	public static boolean fireJoin(class_1297 entity, boolean loadedFromDisk) {
		return fire(JOIN, new EntityJoinLevelEvent(entity, loadedFromDisk)).cancelled;
	}

	/**
	 * A listener that throws stops the walk, so later listeners don't run and the exception
	 * reaches the caller.
	 */
	private static <E> E fire(List<Consumer<E>> listeners, E event) {
		listeners.forEach(listener -> listener.accept(event));
		return event;
	}

	public static class EntityEvent {
		private final class_1297 entity;
		private final class_1936 level;
		/**
		 * Package-private so each subclass exposes it under its own accessor names; false unless a
		 * listener sets it.
		 */
		boolean cancelled;

		EntityEvent(class_1297 entity, class_1936 level) {
			this.entity = entity;
			this.level = level;
		}

		public class_1297 getEntity() { return entity; }
		public class_1936 getLevel() { return level; }
		/**
		 * Coordinates are read from the entity at each call, not captured with the event.
		 */
		public double getX() { return entity.method_23317(); }
		public double getY() { return entity.method_23318(); }
		public double getZ() { return entity.method_23321(); }
	}

	public static class MobSpawnEvent extends EntityEvent {
		private final class_3730 spawnType;

		MobSpawnEvent(class_1308 mob, class_1936 level, class_3730 spawnType) {
			super(mob, level);
			this.spawnType = spawnType;
		}

		public class_3730 getSpawnType() { return spawnType; }

		public static final class PositionCheck extends MobSpawnEvent {
			public enum Result { ALLOW, DEFAULT, FAIL }

			private Result result = Result.DEFAULT;

			PositionCheck(class_1308 mob, class_1936 level, class_3730 type) { super(mob, level, type); }

			public Result getResult() { return result; }
			public void setResult(Result result) { this.result = result; }
		}
	}

	public static final class FinalizeSpawnEvent extends MobSpawnEvent {
		FinalizeSpawnEvent(class_1308 mob, class_1936 level, class_3730 type) { super(mob, level, type); }

		public boolean isSpawnCancelled() { return cancelled; }
		public void setSpawnCancelled(boolean cancelled) { this.cancelled = cancelled; }
	}

	public static final class EntityJoinLevelEvent extends EntityEvent {
		private final boolean loadedFromDisk;

		EntityJoinLevelEvent(class_1297 entity, boolean loadedFromDisk) {
			// The level is the entity's own world, while the mob events take the level they are
			// given.
			super(entity, entity.method_37908());
			this.loadedFromDisk = loadedFromDisk;
		}

		public boolean loadedFromDisk() { return loadedFromDisk; }
		public boolean isCanceled() { return cancelled; }
		public void setCanceled(boolean canceled) { cancelled = canceled; }
	}
}
