// Stand-in for the dedicated server: loads the mod and plays the game's spawn hooks.
package example;

import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;

import java.io.*;
import java.util.*;
import java.util.function.Consumer;

import mcjty.incontrol.platform.*;
import mcjty.incontrol.platform.RuleEvents.MobSpawnEvent.PositionCheck.Result;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

import net.minecraft.*;

/**
 * Each line is one command: spawn, unload, load, light and block act on the world directly, and
 * anything else loses its first character, the slash, and goes to the Brigadier dispatcher with a
 * source that writes to out.
 */
public final class Server {
	public final class_3218 world = new class_3218();
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	private final Consumer<String> out;
	/**
	 * Entities taken out by unload, keyed by UUID, until load hands them back to join as loaded
	 * from disk.
	 */
	private final Map<UUID, class_1297> saved = new HashMap<>();

	public Server(Consumer<String> out) throws Exception {
		this.out = out;
		// Reads the first main entrypoint from fabric.mod.json and runs its onInitialize, so the
		// mod's listeners exist before the next line collects commands.
		String main = JsonParser.parseReader(new InputStreamReader(Server.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
		((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
		// Only listeners registered by now ever get the dispatcher, and the registry access they
		// get is null.
		CommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null, class_2170.class_5364.DEDICATED));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(System.out::println);
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(server::run);
	}

	public void run(String line) {
		String[] args = line.trim().split(" +");
		try {
			switch (args[0]) {
				case "spawn" -> spawn(args);
				case "unload" -> {
					// An unknown UUID makes remove return null, so the next line throws and an
					// error line is printed.
					class_1297 entity = world.entities.remove(UUID.fromString(args[1]));
					saved.put(entity.method_5667(), entity);
					ServerEntityEvents.ENTITY_UNLOAD.listeners.forEach(listener -> listener.onUnload(entity, world));
				}
				case "load" -> join(saved.remove(UUID.fromString(args[1])), true);
				case "light" -> world.light.put(List.of(class_1944.field_9282, pos(args)), Integer.valueOf(args[4]));
				case "block" -> world.blocks.put(pos(args), new class_2680(class_7923.field_41175.entries.computeIfAbsent(class_2960.method_12829(args[4]), key -> new class_2248())));
				default -> dispatcher.execute(line.substring(1), new class_2168(world, out));
			}
		} catch (Exception e) {
			out.accept("error: " + e.getMessage());
		}
	}

	private static class_2338 pos(String[] args) {
		return new class_2338(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
	}

	private void spawn(String[] args) {
		class_1308 mob = new class_1308(class_7923.field_41177.entries.computeIfAbsent(class_2960.method_12829(args[1]), key -> new class_1299<>()), world);
		class_3730 reason = class_3730.valueOf(args.length > 5 ? args[5].toUpperCase() : "NATURAL");
		mob.x = Double.parseDouble(args[2]);
		mob.y = Double.parseDouble(args[3]);
		mob.z = Double.parseDouble(args[4]);
		// Marks the mob's chunk as loaded before any hook runs, from block x and z shifted right
		// by 4; for example -3.7, 5.2 is block -4, 5 and gives the key "-1,0".
		world.loadedChunks.add((mob.method_24515().method_10263() >> 4) + "," + (mob.method_24515().method_10260() >> 4));
		// The position check runs only for NATURAL spawns and only FAIL stops them; finalize then
		// gets a class_3233 around the world for CHUNK_GENERATION and the world itself otherwise.
		if (reason == class_3730.NATURAL && RuleEvents.firePosition(mob, world, reason) == Result.FAIL) {
			out.accept("Denied at position");
		} else if (RuleEvents.fireFinalize(mob, reason == class_3730.CHUNK_GENERATION ? new class_3233(world) : world, reason)) {
			out.accept("Denied at finalize");
		} else {
			join(mob, false);
		}
	}

	private void join(class_1297 entity, boolean loadedFromDisk) {
		if (RuleEvents.fireJoin(entity, loadedFromDisk)) {
			out.accept("Denied at onjoin");
		} else {
			world.entities.put(entity.method_5667(), entity);
			out.accept("Spawned " + entity.method_5667());
		}
	}
}
