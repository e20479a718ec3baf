// Stand-in for Minecraft 1.17's interaction manager (class_636), not the real thing: a pick-up
// click on the player's own screen (sync id 0) swaps the cursor stack with the slot's stack.
// Screen slots: 9-35 are inventory 9-35, 36-44 are inventory 0-8, 45 is the offhand.
package net.minecraft;

public class class_636 {
    public class_1799 cursor = class_1799.field_8037;

    public void method_2906(int syncId, int slot, int button, class_1713 action, class_1657 player) {
        if (syncId != 0 || slot < 9 || slot > 45)
            throw new IllegalArgumentException("no such slot: " + syncId + "/" + slot);
        class_1661 inventory = player.method_31548();
        class_1799 taken = cursor;
        if (slot == 45) {
            cursor = inventory.offhand;
            inventory.offhand = taken;
        } else {
            int index = slot >= 36 ? slot - 36 : slot;
            cursor = inventory.main[index];
            inventory.main[index] = taken;
        }
    }
}
