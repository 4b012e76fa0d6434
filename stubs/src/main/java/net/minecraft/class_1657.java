// Stand-in for the host (Minecraft 1.16): a player, holding in its main hand the first hotbar slot. See README.
package net.minecraft;

public class class_1657 extends class_1297 {
    public final class_1661 field_7514 = new class_1661();
    public final class_1723 field_7498 = new class_1723();
    /** The open screen's handler: the player's own when no screen is open. */
    public class_1703 field_7512 = field_7498;
    private float health = 20;

    public class_1657(class_1937 world) {
        super(world);
    }

    public class_1799 method_6047() {
        return field_7514.method_5438(0);
    }

    public float method_6032() {
        return health;
    }

    /**
     * Unclamped here; the real setter clamps to 0..max health.
     */
    public void method_6033(float health) {
        this.health = health;
    }
}
