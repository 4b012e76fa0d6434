// Stand-in for the host (Minecraft 1.16): block tags; here they start empty. See README.
package net.minecraft;

public class class_3481 {
    public static final class_3494<class_2248> field_15503 = new class_3494<>(), field_15480 = new class_3494<>();
}
