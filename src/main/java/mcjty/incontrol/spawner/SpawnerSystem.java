/*
 * Holds only a public static Object field, busySpawning, null until assigned.
 */
package mcjty.incontrol.spawner;

public final class SpawnerSystem {
	public static Object busySpawning;
}
