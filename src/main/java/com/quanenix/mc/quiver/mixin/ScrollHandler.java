/*
 * Turns a hotbar scroll into an arrow switch on the shared QuiverBar while key 342 is held, and
 * cancels the normal slot change.
 */
package com.quanenix.mc.quiver.mixin;

import com.quanenix.mc.quiver.QuiverBar;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1661.class)
public class ScrollHandler {
    private final int LEFT_ALT = 342;

    // While left Alt is held, scrolling cycles the selected arrow instead of the hotbar slot.
    @Inject(method = "scrollInHotbar", at = @At("HEAD"), cancellable = true)
    @Environment(EnvType.CLIENT)
    protected void scrollInHotbar(double scrollAmount, CallbackInfo ci) {
        // The key state is polled from the window handle on each scroll, so no key events need
        // tracking.
        boolean hotkeyPressed = class_3675.method_15987(class_310.method_1551().method_22683().method_4490(), LEFT_ALT);
        if (hotkeyPressed) {
            // Positive scroll passes -1 and negative passes 1; a zero amount switches nothing but
            // is still cancelled.
            if (scrollAmount > 0.0D) {
                QuiverBar.INSTANCE.switchArrow(-1);
            }
            if (scrollAmount < 0.0D) {
                QuiverBar.INSTANCE.switchArrow(1);
            }
            // Cancelling at HEAD keeps the hotbar slot from also moving; without the key held, the
            // method runs as normal.
            ci.cancel();
        }
    }
}
