// Stand-in for Minecraft 1.17's item renderer (class_918), not the real thing: nothing is drawn;
// each stack asked for is written to class_329.drawn.
package net.minecraft;

public class class_918 {
    public float field_4730;

    public void method_4023(class_1799 stack, int x, int y) {
        class_329.drawn.add("item " + stack.method_7964() + " x=" + x + " y=" + y);
    }

    public void method_4025(class_327 textRenderer, class_1799 stack, int x, int y) {
        class_329.drawn.add("count " + stack.method_7947() + " x=" + x + " y=" + y);
    }
}
