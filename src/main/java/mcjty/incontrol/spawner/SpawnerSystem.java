package mcjty.incontrol.spawner;

import javax.annotation.Nullable;

public final class SpawnerSystem {

    /** Non-null while this system is spawning a mob; nothing in this build spawns by itself. */
    @Nullable
    public static volatile Object busySpawning;

    private SpawnerSystem() {
    }
}
