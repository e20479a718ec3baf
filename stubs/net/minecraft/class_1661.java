// Stand-in for Minecraft 1.17's player inventory (class_1661), not the real thing: 36 main slots,
// 0-8 the hotbar, and the offhand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] main = new class_1799[36];
    public class_1799 offhand = class_1799.field_8037;

    public class_1661() {
        Arrays.fill(main, class_1799.field_8037);
    }

    public class_1799 method_5438(int slot) {
        return main[slot];
    }
}
