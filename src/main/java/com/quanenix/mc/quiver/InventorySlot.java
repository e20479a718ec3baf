/*
 * Pairs an item stack with the slot index it was found at; QuiverBar stores UI indexes here, 36-44
 * for the hotbar and 45 for the offhand.
 */
package com.quanenix.mc.quiver;

import net.minecraft.class_1799;

public class InventorySlot 
{
    private class_1799 _itemStack;
    private int _inventorySlot;

    public InventorySlot(class_1799 itemStack, int inventorySlot)
    {
        _itemStack = itemStack;
        _inventorySlot = inventorySlot;
    }

    public class_1799 getStack()
    {
        return _itemStack;
    }
    
    public int getSlot()
    {
        return _inventorySlot;
    }
}
