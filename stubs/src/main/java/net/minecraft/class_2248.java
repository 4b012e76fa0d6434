// Stand-in for the host (Minecraft 1.16): a block. See README.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class class_2248 extends class_4970 {
    /** Every state made so far; a state's raw id is its index. */
    static final List<class_2680> STATES = new ArrayList<>();

    protected final class_2689 field_10647;
    final class_4970.class_2251 settings;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        this.settings = settings;
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        field_10647 = new class_2689(this, builder.properties);
        defaultState = field_10647.method_11664();
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { }

    protected final void method_9590(class_2680 state) {
        defaultState = state;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    public class_2588 method_9518() {
        return new class_2588("block." + String.valueOf(class_2378.field_11146.method_10221(this)).replace(':', '.'));
    }

    public static int method_9507(class_2680 state) {
        return state.rawId;
    }

    public static class_2680 method_9531(int rawId) {
        // An id that no state has throws here; the host gives air's default state.
        return STATES.get(rawId);
    }

    /** A face is drawn where the neighbour on that side is air. */
    public static boolean method_9607(class_2680 state, class_1922 world, class_2338 pos, class_2350 side) {
        return world.method_8320(pos.method_10093(side)).method_26215();
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) { }

    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, Random random) { }

    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 side) {
        return 0;
    }

    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1081(0, 0, 0, 1, 1, 1);
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1081(0, 0, 0, 1, 1, 1);
    }

    public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
        // Always false here; the host's default answers from the state's shape or, for water
        // paths, from the fluid.
        return false;
    }
}
