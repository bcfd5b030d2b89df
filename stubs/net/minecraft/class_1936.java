// Stand-in for WorldAccess.
package net.minecraft;

import java.util.List;

public interface class_1936 {
	private class_3218 world() { return ((class_5425) this).method_8410(); }

	/**
	 * Ignores the position and returns one biome for the whole world, unlike Minecraft, where
	 * biome depends on position.
	 */
	default class_6880<?> method_23753(class_2338 pos) { return world().biome; }
	default class_1267 method_8407() { return world().difficulty; }
	default class_1266 method_8404(class_2338 pos) { return new class_1266(world().localDifficulty); }
	default class_2680 method_8320(class_2338 pos) { return world().blocks.getOrDefault(pos, world().air); }
	default List<class_1657> method_18456() { return world().players; }
	default int method_22339(class_2338 pos) { return Math.max(method_8314(class_1944.field_9282, pos), method_8314(class_1944.field_9284, pos)); }
	default int method_8314(class_1944 type, class_2338 pos) { return world().light.getOrDefault(List.of(type, pos), type.ordinal() * 15); }

	default boolean method_22340(class_2338 pos) {
		return world().loadedChunks.contains((pos.method_10263() >> 4) + "," + (pos.method_10260() >> 4));
	}
}
