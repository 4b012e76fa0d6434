package dev.buildtool.protos;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * The base of the blocks of the mods
 */
public class DefaultBlock extends class_2248 {

    /**
     * @param settings The block's settings
     */
    public DefaultBlock(class_4970.class_2251 settings) {
        // Adds nothing to class_2248. It is the common base type for the mod blocks.
        super(settings);
    }
}
