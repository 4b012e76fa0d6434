// Stand-in for the host (Minecraft 1.16): what a block can read of the world around it. See README.
package net.minecraft;

public interface class_1922 {
    class_2680 method_8320(class_2338 pos);
}
