// Stand-in for EntityLike.
package net.minecraft;

public interface class_5568 {
}
