// Stand-in for Minecraft's EntityData (class_1315), passed to MobEntity.initialize.
package net.minecraft;

public interface class_1315 {
}
