// Stand-in for Brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

import java.util.function.Function;

public final class StringArgumentType {
	/**
	 * Any text passes, unlike Brigadier's word.
	 */
	public static Function<String, String> word() { return word -> word; }

	public static String getString(CommandContext<?> context, String name) { return (String) context.arguments().get(name); }
}
