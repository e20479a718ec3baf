/*
 * Draws a vertical bar of the player's arrow stacks at the left of the screen and, on key presses,
 * swaps a chosen stack into the offhand. getArrowStacks scans inventory slots 0-35 and the
 * offhand, wraps each match with its UI slot index, and sorts the list. drawQuiverBar and
 * switchArrow each rebuild that list on every call, so a stack's list position means something
 * only within one call. Drawing lays down background tiles, then a highlight on the offhand stack,
 * then the items. Switching finds the offhand entry by index 45, picks a neighbour and swaps it in
 * with three clicks.
 */
package com.quanenix.mc.quiver;

import com.mojang.blaze3d.systems.RenderSystem;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1041;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_757;
import net.minecraft.class_918;

public class QuiverBar
{
    /**
     * Single shared instance used by the key handlers; it is built when the class first loads, and
     * building it reads the client straight away.
     */
    public static QuiverBar INSTANCE = new QuiverBar();

    private class_918 _itemRenderer;

    private final class_2960 WIDGETS;

    
    private static final int _arrowbarSize = 20;
    private static final int _selectionSize = 22;
    
    private static final int _playerInventoryId = 0;
    private static final int _leftClick = 0;
    private static final int _shiftDown = 0;
    private static final int _offhandIndex = 45;
    
    /**
     * Field initializers run before the constructor body, so client is already set when the
     * constructor asks it for the item renderer.
     */
    private class_310 client = class_310.method_1551();
    /**
     * Holds the list built by the last drawQuiverBar call; switchArrow works from its own local
     * list instead.
     */
    List<InventorySlot> arrowStacks;

    @Environment(EnvType.CLIENT)
    public QuiverBar()
    {
        WIDGETS = new class_2960("textures/gui/widgets.png");
        _itemRenderer = client.method_1480();
    }
    
    @Environment(EnvType.CLIENT)
    public void drawQuiverBar(class_4587 matrixStack)
    {   
        arrowStacks = getArrowStacks();
        // The bar's top-left corner depends on the stack count so that the whole bar fits in the
        // window.
        int[] coords = getArrowbarCoords(arrowStacks.size());
        
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderTexture(0, WIDGETS);
        
        int oldZ = client.field_1705.method_25305();
        // Background tiles are drawn at z -90, and the previous z is restored afterwards so later
        // drawing through the same object keeps its own value.
        client.field_1705.method_25304(-90);
        for (int i = 0; i < arrowStacks.size(); i++)
        {
            // Each tile is the 20x20 region at (1,1) of the widgets texture, and tiles stack
            // downward 20 pixels per entry.
            client.field_1705.method_25302(matrixStack, coords[0], coords[1] + i * _arrowbarSize, 1, 1, _arrowbarSize, _arrowbarSize);
        }
        client.field_1705.method_25304(oldZ);
        
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        drawStacks(matrixStack, coords, arrowStacks);
        RenderSystem.disableBlend();
    }
    
    @Environment(EnvType.CLIENT)
    private void drawActiveIndicator(class_4587 matrixStack, int[] arrowbarCoords, int activeSlot) 
    {
        int[] coords = getSlotCoords(arrowbarCoords, activeSlot);
        RenderSystem.setShaderTexture(0, WIDGETS);
        // The 22x22 region at (1,23) is shifted 4 pixels up and left of the item position; since
        // items sit 3 pixels inside their tile, the highlight reaches one pixel past the tile on
        // every side.
        client.field_1705.method_25302(matrixStack, coords[0] - 4, coords[1] - 4, 1, 23, _selectionSize, _selectionSize);
    }
    
    @Environment(EnvType.CLIENT)
    private void drawStacks(class_4587 matrixStack, int[] arrowbarCoords, List<InventorySlot> itemStacks)
    {   
        for (int slot = 0; slot < itemStacks.size(); slot++)
        {
            class_1799 item = itemStacks.get(slot).getStack();
            // Reference comparison: only the exact stack object held in the offhand is
            // highlighted, which works because getArrowStacks stores that same object.
            if (item == client.field_1724.method_6079())
                drawActiveIndicator(matrixStack, arrowbarCoords, slot);
            int[] itemCoords = getSlotCoords(arrowbarCoords, slot);
            
            float oldZ = _itemRenderer.field_4730;
            // The renderer's z value is lowered to -120 for each item and restored right after it
            // is drawn.
            _itemRenderer.field_4730 = -120f;
            _itemRenderer.method_4023(item, itemCoords[0], itemCoords[1]);
            _itemRenderer.method_4025(client.field_1772, item, itemCoords[0], itemCoords[1]);
            _itemRenderer.field_4730 = oldZ;
        }
    }
    private int[] getSlotCoords(int[] arrowbarCoords, int slot)
    {
        int[] coords = new int[2];
        coords[0] = arrowbarCoords[0] + 3;
        // Items sit 3 pixels inside their tile; for example, slot 2 of a bar at y 80 lands at 80 +
        // 3 + 40 = 123.
        coords[1] = arrowbarCoords[1] + 3 + slot * _arrowbarSize;
        return coords;
    }

    /**
     * Recent debug messages; the list is cut to its last 5 entries before each add, so it holds at
     * most 6.
     */
    List<String> recentChanges = new ArrayList<>();
    @Environment(EnvType.CLIENT)
    public void switchArrow(int direction) 
    {   
        List<InventorySlot> arrowStacks = getArrowStacks();
        if (arrowStacks.size() == 0)
            return;
        
        // -1 means no listed stack is in the offhand; getSwitchToIndex then treats the position as
        // just before the first entry.
        int currentStackIndex = -1;
        for (int i = 0; i < arrowStacks.size(); i++)
        {
            if (arrowStacks.get(i).getSlot() == _offhandIndex)
            {
                currentStackIndex = i;
                break;
            }
        }
        
        int switchToIndex = getSwitchToIndex(direction, currentStackIndex, arrowStacks.size());
        // The offhand holds the only stack; clicking it three times would leave it on the cursor.
        if (switchToIndex == currentStackIndex)
            return;
        
        InventorySlot switchToStack = arrowStacks.get(switchToIndex);
        // The slot to click, already translated from the inventory index by getArrowStacks.
        int uiIndex = switchToStack.getSlot();
        
        String debugMessage = MessageFormat.format("About to switch from slot {0} to slot {1} (to inv index {2})", currentStackIndex, switchToIndex, uiIndex);
        if (recentChanges.size() > 5)
            recentChanges = recentChanges.subList(recentChanges.size() - 5, recentChanges.size());
        recentChanges.add(debugMessage);
        
        System.out.println(debugMessage);
        // With no arrow stack in the offhand there is no outgoing stack to name, so only the
        // incoming one is logged.
        if (currentStackIndex != -1)
        {
            class_1799 currentStack = arrowStacks.get(currentStackIndex).getStack();
            System.out.println(MessageFormat.format("Switching from {0} to {1}", 
                    currentStack.method_7964(),
                    switchToStack.getStack().method_7964()));
        }
        else 
        {
            System.out.println(MessageFormat.format("Switching in {0}", 
                    switchToStack.getStack().method_7964()));
        }
        
        // Swap the chosen stack with the offhand by picking it up, dropping it on the offhand and putting the old stack back
        client.field_1761.method_2906(_playerInventoryId, uiIndex, _leftClick, class_1713.field_7791, client.field_1724);
        client.field_1761.method_2906(_playerInventoryId, _offhandIndex , _leftClick, class_1713.field_7791, client.field_1724);
        client.field_1761.method_2906(_playerInventoryId, uiIndex, _leftClick, class_1713.field_7791, client.field_1724);
    }

    /**
     * With 3 stacks: from 0 with direction -1 gives -1 % 3 = -1, corrected to 2; from 2 with
     * direction 1 gives 0; from -1 with direction 1 gives 0, and with direction -1 gives 2
     * directly. With one stack already in the offhand the result equals the current index, which
     * switchArrow rejects.
     */
    private int getSwitchToIndex(int direction, int currentStackIndex, int size) 
    {
        // If nothing is in the offhand, and we're scrolling up, go to the bottom of the list
        if (direction == -1 && currentStackIndex == -1)
            return size - 1;
        
        // Otherwise, normal positive mod
        int switchToIndex = (currentStackIndex + direction) % size;
        // Java's % keeps the sign of the left operand, so a negative remainder is shifted into
        // 0..size-1.
        if (switchToIndex < 0)
            switchToIndex += size;
        return switchToIndex;
    }

    private List<InventorySlot> getArrowStacks()
    {
        List<InventorySlot> arrows = new ArrayList<>();
        // Slots 0-8 become UI indexes 36-44 and slots 9-35 keep their number; for example,
        // inventory slot 4 is clicked as UI slot 40.
        for (int i = 0; i <= 35; i++)
        {
            class_1799 itemStack = client.field_1724.method_31548().method_5438(i);
            if (isArrow(itemStack))
            {
                int uiSlot = i;
             // If hotbar, add 36 to translate to UI inventory indexes
                if (uiSlot <= 8)
                    uiSlot = uiSlot + 36; 
                arrows.add(new InventorySlot(itemStack, uiSlot));
            }
        }

        // Check the offhand
        class_1799 offhand = client.field_1724.method_6079();
        if (isArrow(offhand))
        {
            // switchArrow finds the current stack by this index.
            arrows.add(new InventorySlot(offhand, _offhandIndex));
        }

        // Sort without disrupting the mainInventory order of any identical arrows
        stableSortArrows(arrows);

        return arrows;
    }

    private void stableSortArrows(List<InventorySlot> arrows) {
        // The comparator puts second before first, so keys sort in descending string order;
        // List.sort is stable, so equal keys keep their scan order.
        arrows.sort((InventorySlot first, InventorySlot second) -> getSortKey(second.getStack()).compareTo(getSortKey(first.getStack())) );
    }

    private String getSortKey(class_1799 item) {
        // The key is the string of method_7964 followed by the number from method_7947, compared
        // purely as text.
        return item.method_7964().toString() + item.method_7947();
    }

    private boolean isArrow(class_1799 itemStack) 
    {
        // A stack matches when its item equals one of the four entries that
        // QuiverItemTypes.InitArrowTypes loads; before that call those fields are null.
        return (itemStack.method_7909().equals(QuiverItemTypes.arrow)
                || itemStack.method_7909().equals(QuiverItemTypes.tipped_arrow)
                || itemStack.method_7909().equals(QuiverItemTypes.spectral_arrow)
                || itemStack.method_7909().equals(QuiverItemTypes.shield));
    }

    @Environment(EnvType.CLIENT)
    private int[] getArrowbarCoords(int itemCount)
    {
        int[] coords = new int[2];
        // The bar's x position is fixed at 1 pixel from the left edge.
        coords[0] = 1;
        
        class_1041 window = client.method_22683();
        coords[1] = window.method_4502() / 2;
        int height = itemCount * _arrowbarSize;
        // Example: with a method_4502 value of 240 the bar starts at 120, and 5 stacks (100
        // pixels) fit; 8 stacks (160) would end at 280, so y becomes 80 and the bar ends at 240.
        if (coords[1] + height > window.method_4502())
            coords[1] = window.method_4502() - height;
        
        return coords;
    }
}
