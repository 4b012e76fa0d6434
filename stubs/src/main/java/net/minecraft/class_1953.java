// Stand-in for the host (Minecraft 1.16): the priority of a scheduled tick. See README.
package net.minecraft;

public enum class_1953 {
    /**
     * Only NORMAL is here; Minecraft has seven priorities around it.
     */
    NORMAL
}
