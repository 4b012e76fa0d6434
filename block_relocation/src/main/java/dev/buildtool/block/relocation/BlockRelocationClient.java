/*
 * Runs on the client to register the platform's render layer and renderer, load the two side
 * colours from a properties file, and handle platform sync packets. The colours go into static
 * fields that PlatformRenderer reads on every draw, so they have to be set here before any
 * platform is rendered. Each sync packet is read inside the handler, and the world change is
 * queued to run later on the client task queue.
 */
package dev.buildtool.block.relocation;

import dev.buildtool.block.relocation.api.Relocator;
import dev.buildtool.protos.ConfigProperties;
import dev.buildtool.protos.IntegerColor;

import java.nio.file.Paths;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendereregistry.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class BlockRelocationClient implements ClientModInitializer {

    static IntegerColor closedSideColor, openSideColor;

    @Override
    public void onInitializeClient() {
        BlockRenderLayerMap.INSTANCE.putBlock(BlockRelocation.platformBlock, class_1921.method_23581());
        BlockEntityRendererRegistry.INSTANCE.register(BlockRelocation.platformEntityType, PlatformRenderer::new);

        ConfigProperties configProperties = new ConfigProperties(Paths.get("config", "block_relocation.properties"));
        // Values are parsed as hexadecimal RGB and shifted into the red, green and blue bytes that
        // IntegerColor reads, so "999999" gives 0x99999900; a value that is not valid hex throws
        // NumberFormatException and stops initialization.
        closedSideColor = new IntegerColor(Integer.parseInt(configProperties.getProperty("Platform closed side color", "999999"), 16) << 8);
        openSideColor = new IntegerColor(Integer.parseInt(configProperties.getProperty("Platform open side color", "2d5e77"), 16) << 8);
        configProperties.save();
        
        // The buffer is read in a fixed order (position, then tag, then state id), and that order
        // has to match the order in which the packet was written.
        ClientSidePacketRegistry.INSTANCE.register(BlockRelocation.PLATFORMSYNC, (ctx, data)->{
            class_2338 pos = data.method_10811();
            class_2487 tag = data.method_10798();
            class_2680 state = class_2248.method_9531(data.method_10816());
            class_1937 world = ctx.getPlayer().field_6002;
            // The packet data is read into pos, tag and state before queuing, so the queued task
            // only uses those copies and never touches the buffer.
            ctx.getTaskQueue().execute(()-> {
                RelocatorBlock.setBlockStateSilently(world, pos, state, 0, 512);
                class_2586 entity = world.method_8321(pos);
                // A null tag, or no entity at pos, leaves only the new state in place with no
                // entity data applied.
                if (entity != null && tag != null) {
                    entity.method_11014(state, tag);
                    entity.method_10998(pos);
                    // Obstacles recorded before the sync are dropped, so positions gathered for
                    // the old contents are not kept.
                    if (entity instanceof Relocator) ((Relocator)entity).getObstacles().clear();
                }
            });
        });
    }
}
