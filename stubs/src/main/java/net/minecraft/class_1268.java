// Stand-in for the host (Minecraft 1.16): the hand a player uses. See README.
package net.minecraft;

public enum class_1268 {
    field_5808
}
