// Stand-in for the host (Minecraft 1.16): the packet that tells a client where an entity now is. See README.
package net.minecraft;

public class class_2777 implements class_2596 {
    public final double x;

    public class_2777(class_1297 entity) {
        x = entity.method_23317();
    }
}
