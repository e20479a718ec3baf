// Stand-in for Minecraft 1.17's text renderer (class_327), not the real thing.
package net.minecraft;

public class class_327 {
}
