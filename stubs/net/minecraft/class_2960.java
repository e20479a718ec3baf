// Stand-in for Minecraft 1.17's identifier (class_2960), not the real thing: a namespace and a path.
package net.minecraft;

public record class_2960(String namespace, String path) {
    public class_2960(String path) {
        this("minecraft", path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
