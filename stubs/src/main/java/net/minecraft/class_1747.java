// Stand-in for the host (Minecraft 1.16): the item of a block. See README.
package net.minecraft;

public class class_1747 extends class_1792 {
    /**
     * The block is dropped here; the real item keeps it.
     */
    public class_1747(class_2248 block, class_1793 settings) {
        super(settings);
    }
}
