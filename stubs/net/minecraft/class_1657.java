// Stand-in for PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1297 {
	public class_1657(class_3218 world) { super(null, world); }
}
