// Stand-in for the host (Minecraft 1.16): what a shape is asked for. See README.
package net.minecraft;

public interface class_3726 {
}
