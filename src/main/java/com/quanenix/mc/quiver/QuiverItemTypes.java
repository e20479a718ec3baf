/*
 * Holds the four registry entries that QuiverBar's isArrow matches against. They stay null until
 * InitArrowTypes looks each one up by its identifier, which QuiverMod does at startup before
 * creating the key bindings.
 */
package com.quanenix.mc.quiver;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class QuiverItemTypes {
    public static class_1792 arrow = null;
    public static class_1792 spectral_arrow = null;
    public static class_1792 tipped_arrow = null;
    public static class_1792 shield = null;

    public static void InitArrowTypes() {
        arrow = class_2378.field_11142.method_10223(new class_2960("arrow"));
        spectral_arrow = class_2378.field_11142.method_10223(new class_2960("spectral_arrow"));
        tipped_arrow = class_2378.field_11142.method_10223(new class_2960("tipped_arrow"));
        shield = class_2378.field_11142.method_10223(new class_2960("shield"));
    }
}
