// Stand-in for Minecraft's Block (class_2248); its id lives in the block registry.
package net.minecraft;

public class class_2248 {
}
