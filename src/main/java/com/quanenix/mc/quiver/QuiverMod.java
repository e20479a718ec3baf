/*
 * Mod entry point: at startup it registers the Quiver key category, loads the arrow item types,
 * then creates the key bindings.
 */
package com.quanenix.mc.quiver;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.keybinding.KeyBindingRegistry;

public class QuiverMod implements ModInitializer {
    private EventHandler eventHandler;
    
    public final static String modId = "quiver";
    
    @Environment(EnvType.CLIENT)
    @Override
    public void onInitialize()
    {
        System.out.println("Initializing Quiver...");
        
     // Add category for the Key Bindings
        KeyBindingRegistry.INSTANCE.addCategory(QuiverKeyBinding.KEY_CATEGORY_QUIVER);
        // Loaded before the bindings exist, so the item type fields are set before any key press
        // can reach isArrow.
        QuiverItemTypes.InitArrowTypes();
        
        eventHandler = new EventHandler();
        eventHandler.CreateKeyBindings();
        
        System.out.println("Quiver is ready!");
     }
}
