// Stand-in for the host (Minecraft 1.16): a block that has a block entity. See README.
package net.minecraft;

public interface class_2343 {
    class_2586 method_10123(class_1922 world);
}
