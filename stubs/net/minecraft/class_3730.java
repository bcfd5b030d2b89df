// Stand-in for SpawnReason.
package net.minecraft;

public enum class_3730 {
	NATURAL, CHUNK_GENERATION, SPAWNER
}
