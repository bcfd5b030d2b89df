/*
 * Gives the day count as the world's method_8532 value divided by 24000 and truncated, so 50000
 * gives 2.
 */
package mcjty.incontrol.data;

import net.minecraft.class_3218;

public record DataStorage(class_3218 world) {
	public static DataStorage getData(class_3218 world) { return new DataStorage(world); }
	public int getDaycounter() { return (int) (world.method_8532() / 24000L); }
}
