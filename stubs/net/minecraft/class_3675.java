// Stand-in for Minecraft 1.17's input utilities (class_3675), not the real thing: held is the one
// record of which key codes are down.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_3675 {
    public static final Set<Integer> held = new HashSet<>();

    public static boolean method_15987(long window, int code) {
        return held.contains(code);
    }

    public enum class_307 {
        field_1668
    }
}
