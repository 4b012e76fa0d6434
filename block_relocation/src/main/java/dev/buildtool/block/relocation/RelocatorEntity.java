/*
 * Holds a relocator's push map, which starts with every side mapped to its opposite, plus the last
 * notifying neighbor and the power side that RelocatorBlock reads and writes. The map is saved as
 * one byte per side.
 */
package dev.buildtool.block.relocation;

import dev.buildtool.protos.BaseBlockEntity;

import java.util.HashMap;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public class RelocatorEntity extends BaseBlockEntity {
	public HashMap<class_2350, class_2350> directions = new HashMap<>(6);
	public class_2338 lastNotificationPosition;
	public class_2350 from;
	
	public RelocatorEntity(class_2591<?> type) {
		super(type);
		directions.put(class_2350.field_11036, class_2350.field_11033);
		directions.put(class_2350.field_11033, class_2350.field_11036);
		directions.put(class_2350.field_11035, class_2350.field_11043);
		directions.put(class_2350.field_11043, class_2350.field_11035);
		directions.put(class_2350.field_11034, class_2350.field_11039);
		directions.put(class_2350.field_11039, class_2350.field_11034);
	}
	
	@Override
	public class_2487 method_11007(class_2487 compoundTag) {
		// Each side is stored under its method_10151 name, with the ordinal of its target as the
		// value.
		directions.forEach((side, target) -> compoundTag.method_10567(side.method_10151(), (byte) target.ordinal()));
		return super.method_11007(compoundTag);
	}
	
	@Override
	public void method_11014(class_2680 blockState, class_2487 tag) {
		// The field_11034 key stands in for all six sides; when it is present every side is read
		// back, and byte 3, for example, becomes class_2350.values()[3].
		if (tag.method_10545(class_2350.field_11034.method_10151())) {
			for (class_2350 value : class_2350.values()) {
				directions.put(value, class_2350.values()[tag.method_10571(value.method_10151())]);
			}
		}
		super.method_11014(blockState, tag);
	}
}
