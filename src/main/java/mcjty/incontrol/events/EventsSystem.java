/*
 * Holds only a public static Object field, busySpawning, null until assigned.
 */
package mcjty.incontrol.events;

public final class EventsSystem {
	public static Object busySpawning;
}
