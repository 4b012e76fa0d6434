// Stand-in for the host (Minecraft 1.16): the result of a use. See README.
package net.minecraft;

public enum class_1269 {
    field_5812, field_5811
}
