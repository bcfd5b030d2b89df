// Stand-in for Minecraft's LightType (class_1944): BLOCK (dark by default) and SKY (lit by default).
package net.minecraft;

public enum class_1944 {
    field_9282, field_9284
}
