// Stand-in for Fabric API: the server's packet handlers, and its packets to a player's client. See README.
package net.fabricmc.fabric.api.network;

import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public class ServerSidePacketRegistry extends PacketRegistry {
    public static final ServerSidePacketRegistry INSTANCE = new ServerSidePacketRegistry();

    /** There is one client here: it receives with its own player. */
    public void sendToPlayer(class_1657 player, class_2960 id, class_2540 buffer) {
        ClientSidePacketRegistry.INSTANCE.deliver(id, buffer, class_310.method_1551().field_1724);
    }
}
