// Stand-in for the host (Minecraft 1.16): a kind of path finding. See README.
package net.minecraft;

public enum class_10 {
}
