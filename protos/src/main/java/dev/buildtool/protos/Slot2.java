package dev.buildtool.protos;

import com.mojang.datafixers.util.Pair;

import java.util.function.Predicate;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

public class Slot2 extends class_1735 {
	
	private class_2960 background;
	
	private IntegerColor color = Constants.BLUE;
	
	/**
	 * Defaults to accepting every stack; the five-argument constructor replaces it.
	 */
	private Predicate<class_1799> insertionPredicate = i -> true;
	
	public Slot2(class_1263 inventory, int index, int x, int y) {
		super(inventory, index, x, y);
	}
	
	/**
	 * Creates a new slot with the given position in inventory and insertion validation function.
	 * 
	 * @param inventory The inventory backing this slot.
	 * @param index Position in inventory.
	 * @param x The X location of this slot on the screen.
	 * @param y The Y location of this slot on the screen.
	 * @param insertionPredicate Function to validate item stacks. Returns true if valid.
	 */
	public Slot2(
			final class_1263 inventory, final int index, final int x, final int y, 
			final Predicate<class_1799> insertionPredicate) {
		this(inventory, index, x, y);
		this.insertionPredicate = insertionPredicate;
	}
	
	public Slot2 setColor(final IntegerColor color) { this.color = color; return this; }
	public IntegerColor getColor() { return color; }
	
	public Slot2 setBackground(final class_2960 location) { this.background = location; return this; }
	public class_2960 getBackground() { return background; }
	
	@Override
	@Environment(EnvType.CLIENT)
	public Pair<class_2960, class_2960> method_7679() {
		// No background sprite is supplied through the vanilla hook; the stored background is
		// exposed only through getBackground.
		return null;
	}
	
	@Override
	public boolean method_7680(class_1799 itemStack) {
		return this.insertionPredicate.test(itemStack);
	}
}
