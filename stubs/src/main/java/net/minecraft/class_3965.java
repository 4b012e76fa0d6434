// Stand-in for the host (Minecraft 1.16): where a player's use hit a block. See README.
package net.minecraft;

public class class_3965 {
    private final class_2350 side;

    public class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) {
        // Only the side is kept here; the host also keeps the position and block.
        this.side = side;
    }

    public class_2350 method_17780() {
        return side;
    }
}
