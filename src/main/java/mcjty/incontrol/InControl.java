package mcjty.incontrol;

import static net.minecraft.class_2170.method_9244;
import static net.minecraft.class_2170.method_9247;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import mcjty.incontrol.platform.RuleEvents;
import mcjty.incontrol.rules.SpawnDebug;
import mcjty.incontrol.rules.SpawnRules;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_2232;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

/** The mod's start: loads the spawn rules, hooks them to the spawn stages and adds the commands. */
public final class InControl implements ModInitializer {

    @Override
    public void onInitialize() {
        SpawnRules.load(Path.of("config", "incontrol", "spawn.json"));
        RuleEvents.POSITION.add(SpawnRules::onPosition);
        RuleEvents.FINALIZE.add(SpawnRules::onFinalize);
        RuleEvents.JOIN.add(SpawnRules::onJoin);
        ServerEntityEvents.ENTITY_UNLOAD.register((entity, world) -> {
            SpawnDebug debug = SpawnDebug.current();
            if (debug != null) debug.remove(entity);
        });
        CommandRegistrationCallback.EVENT.register((dispatcher, access, environment) -> dispatcher.register(
                method_9247("incontrol").then(method_9247("spawndebug")
                        .then(method_9247("on").executes(c -> setEnabled(c.getSource(), true)))
                        .then(method_9247("off").executes(c -> setEnabled(c.getSource(), false)))
                        .then(method_9247("report").then(method_9244("uuid", StringArgumentType.word())
                                .executes(InControl::report)))
                        .then(method_9247("lastfailure").then(method_9244("mob", class_2232.method_9441())
                                .executes(c -> lastFailure(c, null))
                                .then(method_9244("rule", IntegerArgumentType.integer(1))
                                        .executes(c -> lastFailure(c, IntegerArgumentType.getInteger(c, "rule")))))))));
    }

    private static int setEnabled(class_2168 source, boolean enabled) {
        SpawnDebug.setEnabled(enabled);
        source.method_9226(() -> class_2561.method_43470("Spawn tracing " + (enabled ? "on" : "off")), false);
        return 1;
    }

    private static int report(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        String text = StringArgumentType.getString(context, "uuid");
        class_1297 entity;
        try {
            entity = source.method_9225().method_14190(UUID.fromString(text));
        } catch (IllegalArgumentException e) {
            return error(source, "Not a UUID: " + text);
        }
        if (entity == null) return error(source, "No loaded entity " + text);
        SpawnDebug debug = SpawnDebug.current();
        return send(source, debug == null ? null : debug.report(entity), "Nothing recorded for " + text);
    }

    private static int lastFailure(CommandContext<class_2168> context, @Nullable Integer rule) {
        class_2960 mob = class_2232.method_9443(context, "mob");
        SpawnDebug debug = SpawnDebug.current();
        return send(context.getSource(), debug == null ? null : debug.lastFailure(mob, rule),
                "No denial recorded for " + mob + (rule == null ? "" : " by rule " + rule));
    }

    /** Null lines mean that tracing is off. */
    private static int send(class_2168 source, @Nullable List<String> lines, String nothing) {
        if (lines == null) return error(source, "Spawn tracing is off; use /incontrol spawndebug on");
        if (lines.isEmpty()) return error(source, nothing);
        lines.forEach(line -> source.method_9226(() -> class_2561.method_43470(line), false));
        return lines.size();
    }

    private static int error(class_2168 source, String message) {
        source.method_9213(class_2561.method_43470(message));
        return 0;
    }
}
