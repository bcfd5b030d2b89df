// Stand-in for Brigadier's literal and required argument builders and their nodes.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;

import java.util.*;
import java.util.function.*;

public class ArgumentBuilder<S> {
	public final List<ArgumentBuilder<S>> arguments = new ArrayList<>();
	/**
	 * Brigadier reports an incomplete command with CommandSyntaxException; this stub throws
	 * IllegalArgumentException.
	 */
	public ToIntFunction<CommandContext<S>> command = context -> { throw new IllegalArgumentException("Incomplete command"); };
	private final String name;
	private final Function<String, ?> type;

	public ArgumentBuilder(String name, Function<String, ?> type) {
		this.name = name;
		this.type = type;
	}

	public ArgumentBuilder<S> then(ArgumentBuilder<S> argument) {
		arguments.add(argument);
		return this;
	}

	public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
		this.command = command;
		return this;
	}

	public boolean parse(String word, Map<String, Object> values) {
		try {
			if (type == null) return word.equals(name);
			values.put(name, type.apply(word));
			return values.get(name) != null;
		} catch (RuntimeException e) {
			return false;
		}
	}
}
