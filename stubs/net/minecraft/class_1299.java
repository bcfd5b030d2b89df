// Stand-in for Minecraft's EntityType (class_1299); its id lives in the entity type registry.
package net.minecraft;

public class class_1299<T extends class_1297> {
}
