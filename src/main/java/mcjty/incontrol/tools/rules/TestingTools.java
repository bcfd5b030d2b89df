/*
 * A position counts as invalid when the world's method_22340 is false for it.
 */
package mcjty.incontrol.tools.rules;

import net.minecraft.*;

public final class TestingTools {
	public static boolean isChunkInvalid(class_1936 world, class_2338 pos) { return !world.method_22340(pos); }
}
