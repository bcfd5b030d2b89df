package mcjty.incontrol.spawner;

public final class SpawnerSystem {
    // Set while this system spawns a mob; nothing in this build spawns by itself.
    public static volatile Object busySpawning;
}
