// Stand-in for the host (Minecraft 1.16): helpers over lists of stacks. See README.
package net.minecraft;

import java.util.List;

public class class_1262 {
    /** Splits at most amount items off the stack in the slot. */
    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        return slot >= 0 && slot < stacks.size() && !stacks.get(slot).method_7960() && amount > 0
                ? stacks.get(slot).method_7971(amount) : class_1799.field_8037;
    }

    /** Takes the whole stack out of the slot. */
    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }
}
