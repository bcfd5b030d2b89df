// Stand-in for ServerWorld.
package net.minecraft;

import java.util.*;

public class class_3218 extends class_1937 implements class_5425 {
	public class_1267 difficulty = class_1267.NORMAL;
	public float localDifficulty;
	public final Map<List<?>, Integer> light = new HashMap<>();
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	/**
	 * Building a world adds an air block to the static block registry if it is absent, which the
	 * game's world does not do.
	 */
	public final class_2680 air = new class_2680(class_7923.field_41175.entries.computeIfAbsent(class_2960.method_12829("air"), id -> new class_2248()));
	public class_6880<?> biome = new class_6880<>("minecraft:plains", Set.of());
	public final List<class_1657> players = new ArrayList<>();
	public final Map<UUID, class_1297> entities = new HashMap<>();
	public class_2338 spawnPos = new class_2338(0, 64, 0);
	public final Set<String> loadedChunks = new HashSet<>();

	public class_3218 method_8410() { return this; }
	public class_2338 method_43126() { return spawnPos; }
	public class_1297 method_14190(UUID uuid) { return entities.get(uuid); }
}
