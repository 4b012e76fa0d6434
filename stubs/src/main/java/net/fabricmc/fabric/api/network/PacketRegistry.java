// Stand-in for Fabric API: the packet handlers of one side. A packet is delivered at once, the
// handler reading its own copy of the buffer, and tasks run as they are queued. See README.
package net.fabricmc.fabric.api.network;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public abstract class PacketRegistry {
    public final Map<class_2960, PacketConsumer> handlers = new HashMap<>();

    public void register(class_2960 id, PacketConsumer consumer) {
        handlers.put(id, consumer);
    }

    void deliver(class_2960 id, class_2540 buffer, class_1657 player) {
        PacketConsumer handler = handlers.get(id);
        if (handler == null) return;
        handler.accept(new PacketContext() {
            @Override
            public class_1657 getPlayer() {
                return player;
            }

            @Override
            public Executor getTaskQueue() {
                return Runnable::run;
            }
        }, buffer.copy());
    }
}
