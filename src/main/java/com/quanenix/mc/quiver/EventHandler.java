/*
 * Creates the mod's two key bindings and routes their presses to the quiver bar. The next binding
 * calls QuiverBar.INSTANCE.switchArrow(1) and the previous one calls switchArrow(-1), so the
 * cycling direction is set only by the sign passed here.
 */
package com.quanenix.mc.quiver;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.FabricKeyBinding;
import net.minecraft.class_310;

public class EventHandler
{   
    public static QuiverKeyBinding debugInfo;
    
    public static QuiverKeyBinding nextArrow;
    public static QuiverKeyBinding prevArrow;
    
    private static final int _playerInventoryId = 0;
    private static final int _leftClick = 0;
    private static final int _shiftDown = 0;
    private static final int _offhandIndex = 45;
    
    private static final int _arrowbarSize = 20;
    private static final int _selectionSize = 22;
    
    @Environment(EnvType.CLIENT)
    public void CreateKeyBindings() 
    {
        System.out.println("Registering Key Bindings...");
        
        // The lambda reads QuiverBar.INSTANCE only when the key is pressed, not while the binding
        // is built.
        nextArrow = new QuiverKeyBinding("next_arrow", 93, (class_310 client, FabricKeyBinding binding) -> {
            System.out.println("next arrow");
            QuiverBar.INSTANCE.switchArrow(1);
        });
        prevArrow = new QuiverKeyBinding("prev_arrow", 91, (class_310 client, FabricKeyBinding binding) -> {
            System.out.println("prev arrow");
            QuiverBar.INSTANCE.switchArrow(-1);
        });
    }
}
