/*
 * Tests drive the mod through QuiverHost against one shared client. The mod starts once, and each
 * test resets the inventory, held keys, drawn list, window height and camera. Each test then
 * places stacks and presses keys 93 and 91 or scrolls with LEFT_ALT, and it checks by identity
 * which stack reaches the offhand and which slot takes the old one. The assertions show the order
 * tipped, spectral, arrow, with next stepping forward, previous stepping back, both wrapping, and
 * other items left out. One test checks the HUD lines written to class_329.drawn.
 */
package com.quanenix.mc.quiver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.QuiverHost;

import java.util.Arrays;
import java.util.List;

import net.fabricmc.fabric.api.client.keybinding.KeyBindingRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_3675;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// QuiverBar.INSTANCE and the tick listeners live as long as the JVM: one client, one start.
class QuiverTest {
    static final class_310 client = QuiverHost.client;
    static final class_1661 inventory = client.field_1724.method_31548();
    static final class_1799 stone = stack("stone", 1);

    @BeforeAll
    static void start() throws Exception {
        QuiverHost.loadMod();
    }

    @BeforeEach
    void reset() {
        Arrays.fill(inventory.main, class_1799.field_8037);
        inventory.offhand = class_1799.field_8037;
        class_3675.held.clear();
        // A tick with no key held, so each test's first press follows a tick with every key up.
        client.tick();
        class_329.drawn.clear();
        // Height goes back to 240 and the camera back to the player, since one test changes each.
        client.method_22683().scaledHeight = 240;
        client.cameraEntity = client.field_1724;
    }

    static class_1792 item(String id) {
        return class_2378.field_11142.method_10223(new class_2960(id));
    }

    static class_1799 stack(String id, int count) {
        return new class_1799(item(id), count);
    }

    static class_1799 put(int slot, String id, int count) {
        // Returns the placed stack so that a test can later find, by identity, where it moved.
        return inventory.main[slot] = stack(id, count);
    }

    /** Holds the key for two ticks, then lets it go. */
    static void press(int code) {
        class_3675.held.add(code);
        client.tick();
        client.tick();
        class_3675.held.remove(code);
        client.tick();
    }

    @Test
    void startRegistersCategoryBindingsAndItemTypes() {
        assertTrue(KeyBindingRegistry.INSTANCE.categories.contains("Quiver"));
        // Bindings are listed in registration order: next on 93, then previous on 91.
        assertEquals(List.of("quiver:next_arrow 93", "quiver:prev_arrow 91"),
                KeyBindingRegistry.INSTANCE.bindings.stream().map(binding -> binding.id + " " + binding.code).toList());
        assertSame(item("arrow"), QuiverItemTypes.arrow);
        assertSame(item("spectral_arrow"), QuiverItemTypes.spectral_arrow);
        assertSame(item("tipped_arrow"), QuiverItemTypes.tipped_arrow);
        assertSame(item("shield"), QuiverItemTypes.shield);
    }

    @Test
    void keysSwapNextAndPreviousStackIntoOffhandOncePerPress() {
        put(0, "arrow", 64);
        class_1799 spectral = put(20, "spectral_arrow", 8);
        class_1799 tipped = put(9, "tipped_arrow", 3);
        inventory.offhand = stone;

        // From stone, next takes tipped out of slot 9 and leaves stone there, and although press
        // holds the key for two ticks, it moves only one step.
        press(93);
        assertSame(tipped, inventory.offhand);
        assertSame(stone, inventory.main[9]);
        press(93);
        assertSame(spectral, inventory.offhand);
        assertSame(tipped, inventory.main[20]);
        press(91);
        assertSame(tipped, inventory.offhand);
        assertSame(spectral, inventory.main[20]);
    }

    @Test
    void scrollWithAltSwitchesAndIsCancelled() {
        put(0, "arrow", 64);
        class_1799 spectral = put(20, "spectral_arrow", 8);
        class_1799 tipped = put(9, "tipped_arrow", 3);
        class_3675.held.add(QuiverHost.LEFT_ALT);

        // With alt held, a negative amount steps forward (empty to tipped, then spectral), a
        // positive amount steps back, and zero is cancelled without moving.
        assertTrue(QuiverHost.scroll(-1));
        assertTrue(QuiverHost.scroll(-1));
        assertSame(spectral, inventory.offhand);
        assertTrue(QuiverHost.scroll(1));
        assertSame(tipped, inventory.offhand);
        assertTrue(QuiverHost.scroll(0));
        assertSame(tipped, inventory.offhand);

        class_3675.held.clear();
        assertFalse(QuiverHost.scroll(-1));
        assertSame(tipped, inventory.offhand);
    }

    @Test
    void barDrawsCellsItemsAndOffhandFrameOnlyForPlayerCamera() {
        put(0, "arrow", 64);
        put(9, "tipped_arrow", 3);
        inventory.offhand = stack("shield", 1);

        QuiverHost.hud();
        // At height 240 the three 20x20 cells sit at y 120, 140 and 160. The shield in the offhand
        // gets a 22x22 frame one pixel outside the middle cell, with tipped above and arrow below,
        // and each item is drawn 3 pixels inside its cell.
        assertEquals(List.of("cell x=1 y=120 u=1 v=1 20x20", "cell x=1 y=140 u=1 v=1 20x20", "cell x=1 y=160 u=1 v=1 20x20",
                "item tipped_arrow x=4 y=123", "count 3 x=4 y=123",
                "cell x=0 y=139 u=1 v=23 22x22", "item shield x=4 y=143", "count 1 x=4 y=143",
                "item arrow x=4 y=163", "count 64 x=4 y=163"), class_329.drawn);

        class_329.drawn.clear();
        // At height 100 the first cell moves to y=40 and the third to y=80.
        client.method_22683().scaledHeight = 100;
        QuiverHost.hud();
        assertEquals("cell x=1 y=40 u=1 v=1 20x20", class_329.drawn.get(0));
        assertEquals("cell x=1 y=80 u=1 v=1 20x20", class_329.drawn.get(2));

        class_329.drawn.clear();
        client.cameraEntity = new class_1297();
        QuiverHost.hud();
        assertEquals(List.of(), class_329.drawn);
    }

    @Test
    void switchWithoutAnotherStackClicksNothing() {
        put(3, "stone", 1);
        inventory.offhand = stone;
        press(93);
        assertSame(stone, inventory.offhand);
        // class_1799 does not override equals, so this checks that cursor is still the field_8037
        // object, meaning no click left a stack there.
        assertEquals(class_1799.field_8037, client.field_1761.cursor);

        class_1799 arrow = inventory.offhand = stack("arrow", 5);
        press(93);
        assertSame(arrow, inventory.offhand);
        assertEquals(class_1799.field_8037, client.field_1761.cursor);
    }

    @Test
    void emptyOffhandTakesFirstOrLastAndSwitchingWraps() {
        class_1799 arrow = put(0, "arrow", 64);
        class_1799 spectral = put(20, "spectral_arrow", 8);
        // With an empty offhand, previous takes the last stack in the order and next takes the
        // first.
        press(91);
        assertSame(arrow, inventory.offhand);
        press(93);
        assertSame(spectral, inventory.offhand);
        press(91);
        assertSame(arrow, inventory.offhand);

        // Arrow goes back into slot 0 and the offhand is emptied, so next takes spectral, the
        // first in the order.
        inventory.main[0] = arrow;
        inventory.offhand = class_1799.field_8037;
        press(93);
        assertSame(spectral, inventory.offhand);
    }

    @Test
    void sortIsDescendingStableAndLeavesOutOtherItems() {
        class_1799 tipped = put(35, "tipped_arrow", 3);
        class_1799 laterArrow = put(12, "arrow", 64);
        class_1799 hotbarArrow = put(5, "arrow", 64);
        put(1, "stone", 1);

        press(93);
        // Tipped in slot 35 with 3 comes before both stacks of 64 arrows, the equal arrow in slot
        // 5 comes before the one in slot 12, and stone in slot 1 is never taken.
        assertSame(tipped, inventory.offhand);
        press(93);
        assertSame(hotbarArrow, inventory.offhand);
        assertSame(tipped, inventory.main[5]);
        assertSame(laterArrow, inventory.main[12]);
    }
}
