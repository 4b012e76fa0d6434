package dev.buildtool.protos.api;

import net.minecraft.class_2487;

/**
 * Defines an object which can be converted from and to a compound NBT Tag.
 */
public interface TagConvertible {
	
	/**
	 * Returns a compound tag that readFromTag should be able to restore from.
	 */
	class_2487 writeToTag();
	
	void readFromTag(class_2487 tag);
	
}
