// Stand-in for Brigadier's ArgumentType; here it reads one word and throws when it does not fit.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
    T parse(String word);
}
