package mcjty.incontrol.platform;

import net.minecraft.class_3730;

/** A mob's spawn reason as given at its initialize, or null. */
public interface MobState {
	class_3730 incontrol$getSpawnType();
}
