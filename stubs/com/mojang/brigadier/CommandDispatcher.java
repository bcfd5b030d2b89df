// Stand-in for Brigadier's CommandDispatcher: parses a line into literal and argument nodes and runs
// the command of the last node.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    public void register(LiteralArgumentBuilder<S> command) {
        roots.add(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new HashMap<>();
        List<ArgumentBuilder<S, ?>> nodes = roots;
        Command<S> command = null;
        while (reader.canRead()) {
            ArgumentBuilder<S, ?> match = null;
            int start = reader.getCursor();
            for (ArgumentBuilder<S, ?> node : nodes) {
                reader.setCursor(start);
                if (node.parse(reader, arguments) && (!reader.canRead() || reader.peek() == ' ')) {
                    match = node;
                    break;
                }
            }
            if (match == null) {
                throw new CommandSyntaxException("Unknown or incomplete command at position " + start + ": " + input);
            }
            command = match.getCommand();
            nodes = match.getArguments();
            if (reader.canRead()) reader.skip();
        }
        if (command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return command.run(new CommandContext<>(source, arguments));
    }
}
