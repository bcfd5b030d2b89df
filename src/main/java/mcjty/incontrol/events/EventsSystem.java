package mcjty.incontrol.events;

import javax.annotation.Nullable;

public final class EventsSystem {

    /** Non-null while an event rule is spawning a mob; nothing in this build spawns by itself. */
    @Nullable
    public static volatile Object busySpawning;

    private EventsSystem() {
    }
}
