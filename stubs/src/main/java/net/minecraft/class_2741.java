// Stand-in for the host (Minecraft 1.16): shared block state properties. See README.
package net.minecraft;

public class class_2741 {
    public static final class_2746 field_12519 = class_2746.method_11825("up"), field_12546 = class_2746.method_11825("down"),
            field_12527 = class_2746.method_11825("west"), field_12487 = class_2746.method_11825("east"),
            field_12540 = class_2746.method_11825("south"), field_12489 = class_2746.method_11825("north");
}
