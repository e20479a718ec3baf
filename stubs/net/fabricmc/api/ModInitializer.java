// Stand-in for Fabric Loader's ModInitializer, not the real thing: the entry point the host calls.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
