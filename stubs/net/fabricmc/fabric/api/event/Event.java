// Stand-in for the Fabric API's Event.
package net.fabricmc.fabric.api.event;

import java.util.*;

public final class Event<T> {
	public final List<T> listeners = new ArrayList<>();

	public void register(T listener) { listeners.add(listener); }
}
