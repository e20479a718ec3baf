// Stand-in for the game's RenderSystem, not the real thing: there is no renderer, so these do nothing.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_2960;

public class RenderSystem {
    public static void setShaderColor(float red, float green, float blue, float alpha) {}

    public static void setShader(Supplier<?> shader) {}

    public static void setShaderTexture(int unit, class_2960 texture) {}

    public static void enableBlend() {}

    public static void defaultBlendFunc() {}

    public static void disableBlend() {}
}
