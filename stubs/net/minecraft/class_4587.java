// Stand-in for Minecraft 1.17's matrix stack (class_4587), not the real thing.
package net.minecraft;

public class class_4587 {
}
