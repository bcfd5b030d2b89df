package mcjty.incontrol.events;

public final class EventsSystem {
    // Set while an event rule spawns a mob; nothing in this build spawns by itself.
    public static volatile Object busySpawning;
}
