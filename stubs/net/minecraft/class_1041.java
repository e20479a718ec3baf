// Stand-in for Minecraft 1.17's window (class_1041), not the real thing: only a scaled height.
package net.minecraft;

public class class_1041 {
    public int scaledHeight = 240;

    public long method_4490() {
        return 1L;
    }

    public int method_4502() {
        return scaledHeight;
    }
}
