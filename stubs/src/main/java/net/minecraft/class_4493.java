// Stand-in for the host (Minecraft 1.16): the GL state manager; nothing draws here. See README.
package net.minecraft;

public class class_4493 {
    public static void method_21950(int srcColor, int dstColor, int srcAlpha, int dstAlpha) { }
}
