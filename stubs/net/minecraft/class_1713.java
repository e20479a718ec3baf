// Stand-in for Minecraft 1.17's slot action type (class_1713), not the real thing: only a pick-up.
package net.minecraft;

public enum class_1713 {
    field_7791
}
