/*
 * Sets the mod up: reads the spawn rules, connects SpawnRules to the three RuleEvents stages,
 * forgets debug records of entities that unload, and registers the incontrol spawndebug commands.
 * Those commands switch SpawnDebug on or off or query it, and both queries go through send, which
 * turns a query result into chat lines.
 */
package mcjty.incontrol;

import static com.mojang.brigadier.arguments.IntegerArgumentType.*;
import static com.mojang.brigadier.arguments.StringArgumentType.*;
import static net.minecraft.class_2170.*;

import com.mojang.brigadier.context.CommandContext;

import java.nio.file.Path;
import java.util.*;
import java.util.function.Function;

import mcjty.incontrol.platform.RuleEvents;
import mcjty.incontrol.rules.*;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

import net.minecraft.*;

public final class InControl implements ModInitializer {

	@Override
	public void onInitialize() {
		// A missing or bad file leaves the rule list empty, since load only logs the failure.
		SpawnRules.load(Path.of("config/incontrol/spawn.json"));
		RuleEvents.POSITION.add(SpawnRules::onPosition);
		RuleEvents.FINALIZE.add(SpawnRules::onFinalize);
		RuleEvents.JOIN.add(SpawnRules::onJoin);
		ServerEntityEvents.ENTITY_UNLOAD.register((entity, world) -> {
			if (SpawnDebug.current() != null) SpawnDebug.current().remove(entity);
		});
		CommandRegistrationCallback.EVENT.register((dispatcher, access, environment) -> dispatcher.register(
				method_9247("incontrol").then(method_9247("spawndebug")
						.then(method_9247("on").executes(c -> setEnabled(c.getSource(), true)))
						.then(method_9247("off").executes(c -> setEnabled(c.getSource(), false)))
						.then(method_9247("report").then(method_9244("uuid", word()).executes(InControl::report)))
						.then(method_9247("lastfailure").then(method_9244("mob", word()).executes(c -> lastFailure(c, null))
								.then(method_9244("rule", integer(1))
										.executes(c -> lastFailure(c, getInteger(c, "rule")))))))));
	}

	private static int setEnabled(class_2168 source, boolean enabled) {
		SpawnDebug.setEnabled(enabled);
		source.method_9226(() -> class_2561.method_43470("Spawn tracing " + (enabled ? "on" : "off")), false);
		return 1;
	}

	private static int report(CommandContext<class_2168> context) {
		String text = getString(context, "uuid");
		return send(context.getSource(), debug -> {
			try {
				// A malformed UUID throws IllegalArgumentException, and a lookup giving null means
				// no loaded entity; each becomes its own message.
				class_1297 entity = context.getSource().method_9225().method_14190(UUID.fromString(text));
				return entity == null ? "No loaded entity " + text : debug.report(entity);
			} catch (IllegalArgumentException e) {
				return "Not a UUID: " + text;
			}
		}, "Nothing recorded for " + text);
	}

	private static int lastFailure(CommandContext<class_2168> context, Integer rule) {
		class_2960 mob = class_2960.method_12829(getString(context, "mob"));
		return send(context.getSource(), debug -> mob == null ? "Not a mob id" : debug.lastFailure(mob, rule),
				"No denial recorded for " + mob + (rule == null ? "" : " by rule " + rule));
	}

	/**
	 * A non-empty list goes out line by line as feedback and counts as its size; a String goes out
	 * as an error, and anything else, such as an empty list or null, sends the nothing text as an
	 * error, both returning 0.
	 */
	private static int send(class_2168 source, Function<SpawnDebug, Object> query, String nothing) {
		Object result = SpawnDebug.current() == null ? "Spawn tracing is off" : query.apply(SpawnDebug.current());
		if (result instanceof List<?> lines && !lines.isEmpty()) {
			lines.forEach(line -> source.method_9226(() -> class_2561.method_43470((String) line), false));
			return lines.size();
		}
		source.method_9213(class_2561.method_43470(result instanceof String message ? message : nothing));
		return 0;
	}
}
