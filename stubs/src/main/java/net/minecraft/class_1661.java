// Stand-in for the host (Minecraft 1.16): a player's 36 slots. See README.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 implements class_1263 {
    /**
     * Only the 36 main slots; the host's player inventory also has armour and offhand slots.
     */
    private final List<class_1799> stacks = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));

    @Override public int method_5439() { return stacks.size(); }
    @Override public boolean method_5442() { return stacks.stream().allMatch(class_1799::method_7960); }
    @Override public class_1799 method_5438(int slot) { return stacks.get(slot); }
    @Override public class_1799 method_5434(int slot, int amount) { return class_1262.method_5430(stacks, slot, amount); }
    @Override public class_1799 method_5441(int slot) { return class_1262.method_5428(stacks, slot); }
    @Override public void method_5447(int slot, class_1799 stack) { stacks.set(slot, stack); }
    @Override public void method_5431() { }
    @Override public boolean method_5443(class_1657 player) { return true; }
    @Override public void method_5448() { Collections.fill(stacks, class_1799.field_8037); }
}
