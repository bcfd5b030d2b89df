// Stand-in for Difficulty.
package net.minecraft;

public enum class_1267 {
	PEACEFUL, EASY, NORMAL, HARD;

	public String method_5460() { return name().toLowerCase(); }
}
