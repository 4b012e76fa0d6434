// Stand-in for the host (Minecraft 1.16): an item. See README.
package net.minecraft;

public class class_1792 {
    public class_1792(class_1793 settings) { }

    public static class class_1793 {
    }
}
