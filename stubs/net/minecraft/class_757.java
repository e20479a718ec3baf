// Stand-in for Minecraft 1.17's game renderer (class_757), not the real thing: there are no shaders.
package net.minecraft;

public class class_757 {
    public static Object method_34542() {
        return null;
    }
}
