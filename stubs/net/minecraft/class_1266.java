// Stand-in for Minecraft's LocalDifficulty (class_1266), holding its value.
package net.minecraft;

public class class_1266 {
    private final float value;

    public class_1266(float value) {
        this.value = value;
    }

    public float method_5457() { return value; }
}
