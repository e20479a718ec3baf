// Stand-in for Minecraft 1.17's registry (class_2378), not the real thing: the item registry makes
// one item for each id on first ask.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class class_2378<T> {
    public static final class_2378<class_1792> field_11142 = new class_2378<>(class_1792::new);

    private final Map<class_2960, T> entries = new HashMap<>();
    private final Function<class_2960, T> factory;

    private class_2378(Function<class_2960, T> factory) {
        this.factory = factory;
    }

    public T method_10223(class_2960 id) {
        return entries.computeIfAbsent(id, factory);
    }
}
