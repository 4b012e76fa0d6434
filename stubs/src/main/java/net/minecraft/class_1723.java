// Stand-in for the host (Minecraft 1.16): the handler of a player's own inventory. See README.
package net.minecraft;

public class class_1723 extends class_1703 {
    public class_1723() {
        super(null, 0);
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }
}
