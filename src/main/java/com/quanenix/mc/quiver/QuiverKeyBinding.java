/*
 * Wraps one key binding. The constructor builds the binding under the mod's id and the Quiver
 * category, registers it, then registers a per-tick callback that turns the held state into single
 * press events for its KeyHandler. Each instance keeps its own previous-state flag for this.
 */
package com.quanenix.mc.quiver;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.FabricKeyBinding;
import net.fabricmc.fabric.api.client.keybinding.KeyBindingRegistry;
import net.fabricmc.fabric.api.event.client.ClientTickCallback;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3675;

public class QuiverKeyBinding 
{
    public static final String KEY_CATEGORY_QUIVER = "Quiver";
    
    private final FabricKeyBinding binding;
    
    @Environment(EnvType.CLIENT)
    public QuiverKeyBinding(String description, int keycode, KeyHandler handler)
    {   
        binding = FabricKeyBinding.Builder.create(
                new class_2960(QuiverMod.modId, description),
                class_3675.class_307.field_1668, 
                keycode, 
                KEY_CATEGORY_QUIVER).build();
        
        KeyBindingRegistry.INSTANCE.register(binding);
        
        // Fire the handler only on the tick the key goes down
        ClientTickCallback.EVENT.register((class_310 client) -> {
            // The handler runs only when the key is down on this tick and was not down on the
            // previous one, so holding the key fires it once.
            if (!previousPressedState && this.binding.method_1434())
                handler.Handle(client, this.binding);
            previousPressedState = this.binding.method_1434();
        });
    }
    /**
     * Field initializers run before the constructor body, so this starts false even though it is
     * declared below the constructor.
     */
    boolean previousPressedState = false;
}
