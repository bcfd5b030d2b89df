package mcjty.incontrol.spawner;

public final class SpawnerSystem {
	public static volatile Object busySpawning;
}
