// Stand-in for the host (Minecraft 1.16): a chunk heightmap; none is kept here. See README.
package net.minecraft;

public class class_2902 {
    public boolean method_12597(int x, int y, int z, class_2680 state) {
        // Always false here; the host reports whether the height changed.
        return false;
    }

    public enum class_2903 {
        field_13197, field_13203, field_13200, field_13202
    }
}
