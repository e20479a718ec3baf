// Stand-in for Minecraft 1.17's item (class_1792), not the real thing: an item is its id.
package net.minecraft;

public class class_1792 {
    public final class_2960 id;

    public class_1792(class_2960 id) {
        this.id = id;
    }
}
