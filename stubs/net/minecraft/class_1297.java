// Stand-in for Minecraft 1.17's entity (class_1297), not the real thing.
package net.minecraft;

public class class_1297 {
}
