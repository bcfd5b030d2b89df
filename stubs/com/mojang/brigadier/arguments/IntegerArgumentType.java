// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

import java.util.function.Function;

public record IntegerArgumentType(int minimum) implements Function<String, Integer> {
    public static IntegerArgumentType integer(int min) { return new IntegerArgumentType(min); }

    public static int getInteger(CommandContext<?> context, String name) { return (Integer) context.arguments().get(name); }

    public Integer apply(String word) {
        if (Integer.parseInt(word) < minimum) throw new IllegalArgumentException();
        return Integer.parseInt(word);
    }
}
