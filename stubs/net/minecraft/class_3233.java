// Stand-in for ChunkRegion.
package net.minecraft;

public record class_3233(class_3218 method_8410) implements class_5425 {
}
