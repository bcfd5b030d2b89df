/*
 * Lets the game itself fire two RuleEvents stages from the mob class, and keeps each mob's spawn
 * reason for MobState readers.
 */
package mcjty.incontrol.platform.mixin;

import mcjty.incontrol.platform.*;
import mcjty.incontrol.platform.RuleEvents.MobSpawnEvent.PositionCheck.Result;

import net.minecraft.*;

import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** MobEntity: finalize at initialize (a cancel discards the mob), position check at canSpawn. */
@Mixin(class_1308.class)
public abstract class MobEntityMixin implements MobState {
	/**
	 * Stays null on a mob whose method_5943 never ran.
	 */
	@Unique
	private class_3730 incontrol$spawnType;

	public class_3730 incontrol$getSpawnType() { return incontrol$spawnType; }

	/**
	 * Not cancellable, so after a finalize cancel calls method_31472 the game's method_5943 still
	 * runs.
	 */
	@Inject(method = "method_5943", at = @At("HEAD"))
	private void incontrol$initialize(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 data,
			CallbackInfoReturnable<class_1315> cir) {
		incontrol$spawnType = reason;
		class_1308 mob = (class_1308) (Object) this;
		if (RuleEvents.fireFinalize(mob, world, reason)) mob.method_31472();
	}

	@Inject(method = "method_5979", at = @At("HEAD"), cancellable = true)
	private void incontrol$canSpawn(class_1936 world, class_3730 reason, CallbackInfoReturnable<Boolean> cir) {
		Result result = RuleEvents.firePosition((class_1308) (Object) this, world, reason);
		// DEFAULT leaves the game's own answer; ALLOW forces true and FAIL forces false.
		if (result != Result.DEFAULT) cir.setReturnValue(result == Result.ALLOW);
	}
}
