// Stand-in for CommandManager.
package net.minecraft;

import com.mojang.brigadier.builder.ArgumentBuilder;

import java.util.function.Function;

public class class_2170 {
	public static ArgumentBuilder<class_2168> method_9247(String literal) { return new ArgumentBuilder<>(literal, null); }

	/**
	 * Takes a parsing function where Minecraft takes a Brigadier ArgumentType.
	 */
	public static ArgumentBuilder<class_2168> method_9244(String name, Function<String, ?> type) { return new ArgumentBuilder<>(name, type); }

	public enum class_5364 { DEDICATED }
}
