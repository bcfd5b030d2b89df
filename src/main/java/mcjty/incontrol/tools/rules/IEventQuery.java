package mcjty.incontrol.tools.rules;

import java.util.Comparator;

import net.minecraft.*;

public interface IEventQuery {
	class_1936 getWorld(Object event);
	class_2338 getPos(Object event);

	default int getY(Object event) { return getPos(event).method_10264(); }

	default class_1657 getPlayer(Object event) {
		return getWorld(event).method_18456().stream()
				.min(Comparator.comparingDouble(player -> getPos(event).method_10262(player.method_24515()))).orElse(null);
	}
}
