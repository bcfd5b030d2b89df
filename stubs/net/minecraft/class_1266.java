// Stand-in for Minecraft's LocalDifficulty (class_1266), holding its value.
package net.minecraft;

public record class_1266(float method_5457) {
}
