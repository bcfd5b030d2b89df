/*
 * Casts a world to class_5425 for its method_8410 world, and reads a biome entry's id through
 * method_55840.
 */
package mcjty.incontrol.tools.varia;

import net.minecraft.*;

public final class Tools {
	public static class_3218 getServerWorld(class_1936 world) { return ((class_5425) world).method_8410(); }
	public static String getBiomeId(class_6880<?> biome) { return biome.method_55840(); }
}
