// Stand-in for Minecraft 1.17's item stack (class_1799), not the real thing: an item, a count, and
// the item's id path as its name.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_2378.field_11142.method_10223(new class_2960("air")), 0);

    private final class_1792 item;
    private final int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    public String method_7964() {
        return item.id.path();
    }
}
