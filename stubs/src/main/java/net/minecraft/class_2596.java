// Stand-in for the host (Minecraft 1.16): a network packet. See README.
package net.minecraft;

public interface class_2596 {
}
