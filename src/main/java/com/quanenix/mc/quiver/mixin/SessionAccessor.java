/*
 * Mixin accessor whose setter lets other code overwrite the session field of class_310.
 */
package com.quanenix.mc.quiver.mixin;

import net.minecraft.class_310;
import net.minecraft.class_320;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_310.class)
public interface SessionAccessor {
    @Accessor("session")
    void setSession(class_320 session);
}
