/*
 * Edits a RelocatorEntity's direction map as a grid: one row per side, with six radio buttons
 * choosing where power from that side pushes. Clicks change the client's copy of the map at once.
 * Closing the screen sends the block position and all side-target pairs to the server under
 * RELOCATOR.
 */
package dev.buildtool.block.relocation;

import dev.buildtool.protos.ButtonGroup;
import dev.buildtool.protos.Label;
import dev.buildtool.protos.RadioButton;
import dev.buildtool.protos.Screen2;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;
import net.minecraft.class_124;
import net.minecraft.class_2350;
import net.minecraft.class_2540;
import net.minecraft.class_2585;
import net.minecraft.class_2588;

public class RelocatorUI extends Screen2 {
	private final RelocatorEntity relocatorEntity;
	public RelocatorUI(RelocatorEntity relocator) {
		super(new class_2588("br.relocator"));
		relocatorEntity = relocator;
	}
	
	@Override
	public void method_25426() {
		super.method_25426();
		final int buttonWidth = 34;
		//Heading
		Label label = new Label(centerX - 100, 10, new class_2588("br.push.directions"));
		method_25411(label);
		// Rows and columns follow enum ordinals: a row sits at y = 40 + 20 × ordinal and a button
		// at x = 100 + 34 × ordinal, so the row for ordinal 2 is at y 80.
		for (class_2350 value : class_2350.values()) {
			//From label
			Label from = new Label(4, 40 + (20 * value.ordinal()), new class_2588("br.from").method_27693(" " + class_124.field_1065.toString() + value.method_10151() + ":"));
			this.method_25411(from);
			ButtonGroup rowGroup = new ButtonGroup();
			class_2350 pushTo = relocatorEntity.directions.get(value);
			for (class_2350 direction : class_2350.values()) {
				RadioButton dirButton = new RadioButton(100 + (buttonWidth * direction.ordinal()), from.field_22761,
						new class_2585(direction.method_10151()), button -> relocatorEntity.directions.put(value, direction));
				dirButton.method_25358(buttonWidth);
				rowGroup.add(dirButton);
				this.method_25411(dirButton);
				// The button matching the current target starts selected, and connect() runs only
				// after all six buttons are in the group.
				if (pushTo == direction) {
					rowGroup.setSelected(dirButton);
				}
			}
			rowGroup.connect();
		}
	}
	
	@Override
	public void method_25419() {
		super.method_25419();
		class_2540 byteBuf = new class_2540(Unpooled.buffer());
		byteBuf.method_10807(relocatorEntity.method_11016());
		// The position goes first, then each pair as two enum values in the map's iteration order.
		relocatorEntity.directions.forEach((side, target) -> {
			byteBuf.method_10817(side);
			byteBuf.method_10817(target);
		});
		ClientSidePacketRegistry.INSTANCE.sendToServer(BlockRelocation.RELOCATOR, byteBuf);
	}
}
