// Stand-in for ServerWorldAccess.
package net.minecraft;

import java.util.List;

public interface class_5425 extends class_1936 {
	class_3218 method_8410();

	default class_6880<?> method_23753(class_2338 pos) { return method_8410().biome; }
	default class_1267 method_8407() { return method_8410().difficulty; }
	default class_1266 method_8404(class_2338 pos) { return new class_1266(method_8410().localDifficulty); }
	default class_2680 method_8320(class_2338 pos) { return method_8410().blocks.getOrDefault(pos, method_8410().air); }
	default List<class_1657> method_18456() { return method_8410().players; }
	default int method_22339(class_2338 pos) { return Math.max(method_8314(class_1944.field_9282, pos), method_8314(class_1944.field_9284, pos)); }
	default int method_8314(class_1944 type, class_2338 pos) { return method_8410().light.get(type).getOrDefault(pos, type.ordinal() * 15); }

	default boolean method_22340(class_2338 pos) {
		return method_8410().loadedChunks.contains((pos.method_10263() >> 4) + "," + (pos.method_10260() >> 4));
	}
}
