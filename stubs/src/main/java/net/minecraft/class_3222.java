// Stand-in for the host (Minecraft 1.16): a player on the server. See README.
package net.minecraft;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244();

    public class_3222(class_3218 world) {
        super(world);
    }

    /** Closes the open screen. */
    public void method_7346() {
        // No close packet is sent here, unlike the host.
        field_7512 = field_7498;
    }
}
