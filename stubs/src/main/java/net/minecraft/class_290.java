// Stand-in for the host (Minecraft 1.16): vertex formats. See README.
package net.minecraft;

public class class_290 {
    public static final class_293 field_1576 = new class_293();
}
