// Stand-in for LocalDifficulty.
package net.minecraft;

public record class_1266(float method_5457) {
}
