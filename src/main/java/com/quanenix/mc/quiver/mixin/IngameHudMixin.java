/*
 * Draws the quiver bar at the start of renderHotbar, using the same matrix stack, so it appears
 * before the hotbar on the client.
 */
package com.quanenix.mc.quiver.mixin;

import com.quanenix.mc.quiver.QuiverBar;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class IngameHudMixin {

    @Inject(method = "renderHotbar", at = @At("HEAD"))
    @Environment(EnvType.CLIENT)
    protected void renderArrowBar(float tickDelta, class_4587 matrixStack, CallbackInfo ci) {
        // The bar is skipped unless the entity from class_310.method_1551().method_1560() is a
        // class_1657; the hotbar renders either way.
        if (class_310.method_1551().method_1560() instanceof class_1657) {
            QuiverBar.INSTANCE.drawQuiverBar(matrixStack);
        }
    }
}
