// Stand-in for the host (Minecraft 1.16): a text. See README.
package net.minecraft;

public interface class_2561 {
    String getString();
}
