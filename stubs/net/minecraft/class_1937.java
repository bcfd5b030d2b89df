// Stand-in for World.
package net.minecraft;

public abstract class class_1937 implements class_1936 {
	public long timeOfDay;

	public long method_8532() { return timeOfDay; }
}
