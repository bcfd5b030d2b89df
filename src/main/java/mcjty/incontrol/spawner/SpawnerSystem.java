package mcjty.incontrol.spawner;

public final class SpawnerSystem {
	// Nothing in this build spawns by itself.
	public static volatile Object busySpawning;
}
