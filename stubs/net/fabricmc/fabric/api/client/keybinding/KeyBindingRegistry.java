// Stand-in for Fabric API's KeyBindingRegistry, not the real thing: it only keeps what is added.
package net.fabricmc.fabric.api.client.keybinding;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class KeyBindingRegistry {
    public static final KeyBindingRegistry INSTANCE = new KeyBindingRegistry();

    public final Set<String> categories = new LinkedHashSet<>();
    public final List<FabricKeyBinding> bindings = new ArrayList<>();

    public boolean addCategory(String category) {
        return categories.add(category);
    }

    public boolean register(FabricKeyBinding binding) {
        return bindings.add(binding);
    }
}
