/*
 * Default readers of an event's level, block position, Y and nearest player; each casts to
 * EntityEvent, so other objects throw ClassCastException.
 */
package mcjty.incontrol.tools.rules;

import java.util.Comparator;

import mcjty.incontrol.platform.RuleEvents.EntityEvent;

import net.minecraft.*;

public interface IEventQuery {
	default class_1936 getWorld(Object event) { return ((EntityEvent) event).getLevel(); }
	default class_2338 getPos(Object event) { return ((EntityEvent) event).getEntity().method_24515(); }

	default int getY(Object event) { return getPos(event).method_10264(); }

	/**
	 * Nearest by squared distance; null with no players.
	 */
	default class_1657 getPlayer(Object event) {
		return getWorld(event).method_18456().stream()
				.min(Comparator.comparingDouble(player -> getPos(event).method_10262(player.method_24515()))).orElse(null);
	}
}
