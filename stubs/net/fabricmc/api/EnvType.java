// Stand-in for Fabric Loader's EnvType, not the real thing: only the side this mod names.
package net.fabricmc.api;

public enum EnvType {
    CLIENT
}
