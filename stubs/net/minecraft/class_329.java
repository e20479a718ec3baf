// Stand-in for Minecraft 1.17's in-game HUD (class_329), not the real thing: nothing is drawn; each
// texture cell asked for, and each item from class_918, is written to the list drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_329 {
    public static final List<String> drawn = new ArrayList<>();

    private int zOffset;

    public int method_25305() {
        return zOffset;
    }

    public void method_25304(int zOffset) {
        this.zOffset = zOffset;
    }

    public void method_25302(class_4587 matrices, int x, int y, int u, int v, int width, int height) {
        drawn.add("cell x=" + x + " y=" + y + " u=" + u + " v=" + v + " " + width + "x" + height);
    }
}
