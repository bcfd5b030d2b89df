package mcjty.incontrol.platform;

import javax.annotation.Nullable;

import net.minecraft.class_3730;

/** Implemented on mobs by MobEntityMixin: the spawn reason the mob was initialized with. */
public interface MobState {

    @Nullable
    class_3730 incontrol$getSpawnType();
}
