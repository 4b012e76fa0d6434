/*
 * Base screen handler that can hold a player and lays out the player's 36 inventory slots. It
 * overrides method_7601 for clicked slots, and every player passes its method_7597 check.
 */
package dev.buildtool.protos;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3917;

public abstract class ScreenHandler2 extends class_1703 {

	protected class_1657 player;
	
	public ScreenHandler2(int syncId, final class_1657 playerEntity, class_3917<?> type) {
		// Only this constructor sets player; the other two leave it null.
		this(syncId, type);
		this.player = playerEntity;
	}
	
	public ScreenHandler2(class_3917<?> type, int syncId) {
		super(type, syncId);
	}

	protected ScreenHandler2(int id, class_3917<?> handlerType) {
		this(handlerType, id);
	}
	
	/**
	 * Maps a players inventory to a screen handler.
	 * @param player The player entity
	 * @param horizontalOffset Horizontal offset
	 * @param verticalOffset Vertical offset
	 */
	protected void addPlayerInventory(class_1657 player, int horizontalOffset, int verticalOffset) {
		for (int row = 0; row < 3; ++row)
			for (int column = 0; column < 9; ++column) {
				// Main rows map to inventory indices 9 to 35. Row 1, column 2 gives index 20 at x
				// = 2 * SLOTWITHBORDERSIZE plus the offset.
				class_1735 slot = new class_1735(player.field_7514, column + row * 9 + 9, column * Constants.SLOTWITHBORDERSIZE + horizontalOffset, row * Constants.SLOTWITHBORDERSIZE + verticalOffset);
				this.method_7621(slot);
			}
		for (int column = 0; column < 9; ++column) {
			// Hotbar indices 0 to 8 sit 54 pixels below the offset. They are added after the main
			// rows, so they follow them in the slot list.
			class_1735 slot = new class_1735(player.field_7514, column, column * Constants.SLOTWITHBORDERSIZE + horizontalOffset, 54 + verticalOffset);
			this.method_7621(slot);
		}
	}
	
	@Override
	public class_1799 method_7601(class_1657 playerEntity, int slot) {
		// Throws if slot is not a valid index into the slot list.
		class_1735 clickedSlot = this.field_7761.get(slot);
		if (clickedSlot.method_7681()) {
			class_1799 clickedStack = clickedSlot.method_7677();
			class_1799 stack = clickedStack.method_7972();
			if (clickedStack.method_7947() == 0)
				clickedSlot.method_7673(class_1799.field_8037);
			else
				clickedSlot.method_7668();
			// When the count still matches the copy, returns the empty stack without calling the
			// superclass.
			if (clickedStack.method_7947() == stack.method_7947())
				return class_1799.field_8037;
			clickedSlot.method_7667(playerEntity, clickedStack);
		}
		return super.method_7601(playerEntity, slot);
	}
	
	@Override	
	public boolean method_7597(class_1657 playerEntity) {
		return true;
	}

}
