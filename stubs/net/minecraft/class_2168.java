// Stand-in for ServerCommandSource.
package net.minecraft;

import java.util.function.*;

public record class_2168(class_3218 method_9225, Consumer<String> output) {
	/**
	 * Ignores broadcastToOps, unlike Minecraft, which can also notify operators.
	 */
	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
		output.accept(feedback.get().getString());
	}

	public void method_9213(class_2561 message) { output.accept("error: " + message.getString()); }
}
