// Stand-in for Fabric API's ClientTickCallback, not the real thing: class_310.tick() fires it.
package net.fabricmc.fabric.api.event.client;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

public interface ClientTickCallback {
    Event<ClientTickCallback> EVENT = new Event<>();

    void tick(class_310 client);
}
