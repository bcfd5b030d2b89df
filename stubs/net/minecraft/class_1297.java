// Stand-in for Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 implements class_5568 {
	private final class_1299<?> type;
	private final class_3218 world;
	private final UUID uuid = UUID.randomUUID();
	public double x, y, z;

	public class_1297(class_1299<?> type, class_3218 world) {
		this.type = type;
		this.world = world;
	}

	public class_1299<?> method_5864() { return type; }
	public class_3218 method_37908() { return world; }
	public UUID method_5667() { return uuid; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public void method_31472() { world.entities.remove(uuid); }
	public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
}
