// Stand-in for the host (Minecraft 1.16): a 16x16x16 section of a chunk. See README.
package net.minecraft;

public class class_2826 {
    private final class_2680[] states = new class_2680[4096];
    private int nonAir;

    /** @param yOffset the lowest y of the section; the stand-in works in local coordinates only */
    public class_2826(int yOffset) { }

    public boolean method_12261() {
        return nonAir == 0;
    }

    public class_2680 method_12254(int x, int y, int z) {
        class_2680 state = states[y << 8 | z << 4 | x];
        return state == null ? class_2246.field_10124.method_9564() : state;
    }

    /** Sets the state and returns the one it replaced. */
    public class_2680 method_16675(int x, int y, int z, class_2680 state) {
        class_2680 old = method_12254(x, y, z);
        // Only non-air blocks are counted here; the host also counts ticking blocks and fluids.
        nonAir += (state.method_26215() ? 0 : 1) - (old.method_26215() ? 0 : 1);
        states[y << 8 | z << 4 | x] = state;
        return old;
    }
}
