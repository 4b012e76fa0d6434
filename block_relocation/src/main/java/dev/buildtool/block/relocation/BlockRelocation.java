/*
 * Registers the relocator and platform blocks with their block items and block entity types, then
 * installs the server handler for the relocator packet. Registration has to come first, because
 * the handler looks for relocator entities of the type created here. The handler decodes the whole
 * packet on the calling thread and passes only a position and a direction map to the server task
 * queue. The queued task reads the world there and updates the relocator entity it finds.
 */
package dev.buildtool.block.relocation;

import java.util.HashMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.network.ServerSidePacketRegistry;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3614;
import net.minecraft.class_4970;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Registers the relocator and the platform, and receives the push directions chosen on a client.
 */
public class BlockRelocation implements ModInitializer {
	
	public static final String ID = "block_relocation";
	public static final Logger LOGGER = LogManager.getLogger(ID);
	/**
	 * Sent to clients with a moved block entity: position, tag, then state id.
	 */
	public static final class_2960 PLATFORMSYNC = new class_2960(ID, "platform_sync");
	/**
	 * Sent to the server when RelocatorUI closes: position, then six side and target pairs.
	 */
	public static final class_2960 RELOCATOR = new class_2960(ID, "relocator");
	/**
	 * Set only by onInitialize, so these four fields are null until it has run. The entity type
	 * suppliers below read them only when an entity is built.
	 */
	public static RelocatorBlock relocatorBlock;
	public static Platform platformBlock;
	public static class_2591<RelocatorEntity> relocatorEntityType;
	public static class_2591<PlatformEntity> platformEntityType;
	
	@Override
	public void onInitialize() {
		relocatorBlock = register("relocator", new RelocatorBlock(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(2)));
		platformBlock = register("platform", new Platform(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(2)));
		// The supplier reads the static field, not a local, so when an entity is later created the
		// field already holds the registered type instead of null.
		relocatorEntityType = class_2378.method_10230(class_2378.field_11137, new class_2960(ID, "relocator"),
				class_2591.class_2592.method_20528(() -> new RelocatorEntity(relocatorEntityType), relocatorBlock).method_11034(null));
		platformEntityType = class_2378.method_10230(class_2378.field_11137, new class_2960(ID, "platform"),
				class_2591.class_2592.method_20528(() -> new PlatformEntity(platformEntityType), platformBlock).method_11034(null));
		
		ServerSidePacketRegistry.INSTANCE.register(RELOCATOR, (context, data) -> {
			class_2338 pos = data.method_10811();
			HashMap<class_2350, class_2350> directions = new HashMap<>(6);
			// Exactly six side and target pairs are read, in the order the client writes them. If
			// a side came twice, the later target would win and the map would hold fewer than six
			// keys.
			for (int i = 0; i < 6; i++) {
				directions.put(data.method_10818(class_2350.class), data.method_10818(class_2350.class));
			}
			// Only the decoded position and map cross into the queued task, which does the world
			// access on the server thread.
			context.getTaskQueue().execute(() -> {
				class_2586 blockEntity = context.getPlayer().field_6002.method_8321(pos);
				// A position that no longer holds a relocator makes the packet a no-op. putAll
				// overwrites only the sides that were sent and keeps any other entries.
				if (blockEntity instanceof RelocatorEntity) {
					((RelocatorEntity) blockEntity).directions.putAll(directions);
					// Marks the entity changed so the new directions are saved.
					blockEntity.method_5431();
				}
			});
		});
	}
	
	/**
	 * Registers a block and its block item under the mod's namespace.
	 */
	private static <B extends class_2248> B register(String name, B block) {
		// The block item takes the block's id, so both registries answer to block_relocation:name.
		// Only the block is returned.
		class_2378.method_10230(class_2378.field_11142, new class_2960(ID, name), new class_1747(block, new class_1792.class_1793()));
		return class_2378.method_10230(class_2378.field_11146, new class_2960(ID, name), block);
	}
}
