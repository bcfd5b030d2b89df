// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.*;

public class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

	public void register(ArgumentBuilder<S> command) { root.then(command); }

	public int execute(String input, S source) {
		Map<String, Object> arguments = new HashMap<>();
		ArgumentBuilder<S> node = root;
		for (String word : input.split(" +")) {
			// Unlike Brigadier's CommandSyntaxException, a bad word throws
			// IllegalArgumentException in this stub.
			node = node.arguments.stream().filter(child -> child.parse(word, arguments)).findFirst()
					.orElseThrow(() -> new IllegalArgumentException("Unknown or incorrect argument '" + word + "'"));
		}
		return node.command.applyAsInt(new CommandContext<>(source, arguments));
	}
}
