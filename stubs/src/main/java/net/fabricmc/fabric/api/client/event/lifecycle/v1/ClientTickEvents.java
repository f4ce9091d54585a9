// Stand-in for the loader API's client tick events.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

public interface ClientTickEvents {
    Event<EndTick> END_CLIENT_TICK = new Event<>();

    interface EndTick { void onEndTick(class_310 client); }
}
