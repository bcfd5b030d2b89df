// Stand-in for Minecraft's CommandRegistryAccess.
package net.minecraft;

public interface class_7157 {
}
