// Stand-in for the Fabric API's ServerEntityEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;

import net.minecraft.*;

public final class ServerEntityEvents {
	public static final Event<Unload> ENTITY_UNLOAD = new Event<>();

	public interface Unload {
		void onUnload(class_1297 entity, class_3218 world);
	}
}
