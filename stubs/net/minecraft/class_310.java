// Stand-in for Minecraft 1.17's client (class_310), not the real thing: one client with a window,
// a HUD, a player that is also the camera, and a tick that fires the Fabric API tick listeners.
package net.minecraft;

import net.fabricmc.fabric.api.event.client.ClientTickCallback;

public class class_310 {
    private static final class_310 instance = new class_310();

    public final class_329 field_1705 = new class_329();
    public final class_1657 field_1724 = new class_1657();
    public final class_636 field_1761 = new class_636();
    public final class_327 field_1772 = new class_327();
    private class_320 session;
    private final class_918 itemRenderer = new class_918();
    private final class_1041 window = new class_1041();
    public class_1297 cameraEntity = field_1724;

    public static class_310 method_1551() {
        return instance;
    }

    public class_918 method_1480() {
        return itemRenderer;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_1297 method_1560() {
        return cameraEntity;
    }

    /** One game tick. */
    public void tick() {
        for (ClientTickCallback callback : ClientTickCallback.EVENT.listeners)
            callback.tick(this);
    }
}
