// Stand-in for Registries.
package net.minecraft;

public final class class_7923 {
	/**
	 * Starts empty, unlike Minecraft's registries, which hold the vanilla entries.
	 */
	public static final class_2378<class_1299<?>> field_41177 = new class_2378<>();
	public static final class_2378<class_2248> field_41175 = new class_2378<>();
}
