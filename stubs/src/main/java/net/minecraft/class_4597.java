// Stand-in for the host (Minecraft 1.16): hands out a vertex consumer per render layer. See README.
package net.minecraft;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);
}
