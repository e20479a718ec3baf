// Stand-in for Minecraft 1.17's player (class_1657), not the real thing: an inventory and its
// offhand stack.
package net.minecraft;

public class class_1657 extends class_1297 {
    private final class_1661 inventory = new class_1661();

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1799 method_6079() {
        return inventory.offhand;
    }
}
