package mcjty.incontrol.platform;

import net.minecraft.class_3730;

/** Implemented on mobs by MobEntityMixin: the spawn reason the mob was initialized with, or null. */
public interface MobState {
    class_3730 incontrol$getSpawnType();
}
