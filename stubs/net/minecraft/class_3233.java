// Stand-in for Minecraft's ChunkRegion (class_3233): a world generation view over a server world.
package net.minecraft;

public record class_3233(class_3218 method_8410) implements class_5425 {
}
