// Stand-in for the host (Minecraft 1.16): a world's chunk manager, for its lighting only. See README.
package net.minecraft;

public class class_2802 {
    private final class_3568 lighting = new class_3568();

    public class_3568 method_12130() {
        return lighting;
    }
}
