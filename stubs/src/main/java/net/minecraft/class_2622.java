// Stand-in for the host (Minecraft 1.16): the packet that updates a block entity on clients. See README.
package net.minecraft;

public class class_2622 implements class_2596 {
    public final class_2487 tag;

    public class_2622(class_2338 pos, int type, class_2487 tag) {
        // Position and type are dropped here; Minecraft's packet carries both.
        this.tag = tag;
    }
}
