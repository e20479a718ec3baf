// Stand-in for Minecraft 1.17's session (class_320), not the real thing: only the type is named.
package net.minecraft;

public class class_320 {
}
