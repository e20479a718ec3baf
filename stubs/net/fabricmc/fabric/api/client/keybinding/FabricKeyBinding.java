// Stand-in for Fabric API's FabricKeyBinding, not the real thing: a key is held while the stand-in
// key record (class_3675.held) holds its code.
package net.fabricmc.fabric.api.client.keybinding;

import net.minecraft.class_2960;
import net.minecraft.class_3675;

public class FabricKeyBinding {
    public final class_2960 id;
    public final int code;
    public final String category;

    private FabricKeyBinding(class_2960 id, int code, String category) {
        this.id = id;
        this.code = code;
        this.category = category;
    }

    public boolean method_1434() {
        return class_3675.held.contains(code);
    }

    public static class Builder {
        private final FabricKeyBinding binding;

        private Builder(FabricKeyBinding binding) {
            this.binding = binding;
        }

        public static Builder create(class_2960 id, class_3675.class_307 type, int code, String category) {
            return new Builder(new FabricKeyBinding(id, code, category));
        }

        public FabricKeyBinding build() {
            return binding;
        }
    }
}
