// Stand-in for the host (Minecraft 1.16): math helpers. See README.
package net.minecraft;

public class class_3532 {
    public static int method_15386(float value) {
        return (int) Math.ceil(value);
    }
}
