// Stand-in for LightType.
package net.minecraft;

public enum class_1944 {
	field_9282, field_9284
}
