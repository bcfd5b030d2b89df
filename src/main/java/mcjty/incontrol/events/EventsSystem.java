package mcjty.incontrol.events;

public final class EventsSystem {
	// Nothing in this build spawns by itself.
	public static volatile Object busySpawning;
}
