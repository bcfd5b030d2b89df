// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

import java.util.function.Function;

public final class IntegerArgumentType {
	public static Function<String, Integer> integer(int min) {
		// Below min gives null here; Brigadier throws.
		return word -> Integer.valueOf(word) >= min ? Integer.valueOf(word) : null;
	}

	public static int getInteger(CommandContext<?> context, String name) { return (Integer) context.arguments().get(name); }
}
