package mcjty.incontrol.events;

public final class EventsSystem {
	public static volatile Object busySpawning;
}
