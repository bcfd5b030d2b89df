package mcjty.incontrol.tools.rules;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_2338;

/** Reads the world and block position of a spawn event for the rule checks. */
public interface IEventQuery {

    class_1936 getWorld(Object event);

    class_2338 getPos(Object event);

    default int getY(Object event) {
        return getPos(event).method_10264();
    }

    /** The player nearest to the event, or null when the world has none. */
    @Nullable
    default class_1657 getPlayer(Object event) {
        class_2338 pos = getPos(event);
        return getWorld(event).method_18456().stream()
                .min(Comparator.comparingDouble(player -> pos.method_10262(player.method_24515()))).orElse(null);
    }
}
