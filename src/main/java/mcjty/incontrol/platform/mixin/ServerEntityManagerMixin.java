/*
 * Runs the join stage at the start of the entity manager's method_31820; a cancel returns false
 * without running its body, and objects that are not class_1297 pass untouched.
 */
package mcjty.incontrol.platform.mixin;

import mcjty.incontrol.platform.RuleEvents;

import net.minecraft.*;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** ServerEntityManager.addEntity: the join; existing means loaded from disk. */
@Mixin(targets = "net.minecraft.class_5579")
public abstract class ServerEntityManagerMixin {
	@Inject(method = "method_31820", at = @At("HEAD"), cancellable = true)
	private void incontrol$addEntity(class_5568 entity, boolean existing, CallbackInfoReturnable<Boolean> cir) {
		if (entity instanceof class_1297 added && RuleEvents.fireJoin(added, existing)) cir.setReturnValue(false);
	}
}
