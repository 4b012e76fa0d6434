// Stand-in for the host (Minecraft 1.16): the texture manager; nothing is bound here. See README.
package net.minecraft;

public class class_1060 {
    /**
     * Binds nothing here; the real call binds the texture.
     */
    public void method_22813(class_2960 texture) { }
}
