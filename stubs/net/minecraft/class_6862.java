// Stand-in for Minecraft's TagKey (class_6862), reduced to its id.
package net.minecraft;

public record class_6862<T>(class_2960 comp_327) {
}
