// Stand-in for Minecraft's Difficulty (class_1267), with readable constant names.
package net.minecraft;

public enum class_1267 {
    PEACEFUL, EASY, NORMAL, HARD;

    public String method_5460() { return name().toLowerCase(); }
}
