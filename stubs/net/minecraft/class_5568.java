// Stand-in for Minecraft's EntityLike (class_5568), the type the server entity manager adds.
package net.minecraft;

public interface class_5568 {
}
