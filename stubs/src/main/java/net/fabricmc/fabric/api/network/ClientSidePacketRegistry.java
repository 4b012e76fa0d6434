// Stand-in for Fabric API: the client's packet handlers, and its packets to the server. See README.
package net.fabricmc.fabric.api.network;

import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class ClientSidePacketRegistry extends PacketRegistry {
    public static final ClientSidePacketRegistry INSTANCE = new ClientSidePacketRegistry();

    /** The connection's other end: the server player that the host joined to this client. */
    public class_1657 serverPlayer;

    public void sendToServer(class_2960 id, class_2540 buffer) {
        ServerSidePacketRegistry.INSTANCE.deliver(id, buffer, serverPlayer);
    }
}
