// Stand-in for Brigadier's StringArgumentType, one word.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

import java.util.function.Function;

public class StringArgumentType implements Function<String, String> {
    public static StringArgumentType word() { return new StringArgumentType(); }

    public static String getString(CommandContext<?> context, String name) { return (String) context.arguments().get(name); }

    public String apply(String word) { return word; }
}
