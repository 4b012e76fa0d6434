// Stand-in for Fabric API: what a packet handler is given besides the packet. See README.
package net.fabricmc.fabric.api.network;

import java.util.concurrent.Executor;

import net.minecraft.class_1657;

public interface PacketContext {
    class_1657 getPlayer();

    Executor getTaskQueue();
}
