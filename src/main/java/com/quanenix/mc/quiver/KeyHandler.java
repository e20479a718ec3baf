/*
 * Callback that QuiverKeyBinding invokes once per key press, receiving the client and the binding.
 */
package com.quanenix.mc.quiver;

import net.fabricmc.fabric.api.client.keybinding.FabricKeyBinding;
import net.minecraft.class_310;

interface KeyHandler
{
    void Handle(class_310 client, FabricKeyBinding binding);
}
