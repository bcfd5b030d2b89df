// Stand-in for Brigadier's CommandDispatcher: walks a line's words down the command tree and runs
// the command of the last node.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S, ?> node = root;
        for (String word : input.split(" +")) {
            node = node.getArguments().stream().filter(child -> child.parse(word, arguments)).findFirst()
                    .orElseThrow(() -> new CommandSyntaxException("Unknown or incorrect argument '" + word + "'"));
        }
        if (node.getCommand() == null) throw new CommandSyntaxException("Incomplete command");
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }
}
