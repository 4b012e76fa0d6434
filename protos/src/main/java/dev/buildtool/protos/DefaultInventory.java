/*
 * Holds a fixed number of slots in an ItemList and answers the slot-container methods by reading
 * and writing that list. writeToTag and readFromTag turn the slots into a compound tag keyed
 * "Item_stack_0", "Item_stack_1" and so on, plus a "Count" entry, so the two methods must agree on
 * that layout. addStack first tries slots whose item type matches the incoming stack, then falls
 * back to the first empty slot.
 */
package dev.buildtool.protos;

import dev.buildtool.protos.api.TagConvertible;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2487;

/**
 * A default inventory with default implementations
 */
public class DefaultInventory implements class_1263, TagConvertible {

    protected ItemList itemStacks;

    /**
     * Constructor defining the amount of slots in the inventory
     *
     * @param amount The amount of slots
     */
    public DefaultInventory(int amount) {
        itemStacks = new ItemList(amount);
    }

    @Override
    public int method_5439() {
        return itemStacks.size();
    }

    @Override
    public boolean method_5442() {
        return Functions.isEmpty(itemStacks);
    }

    @Override
    public class_1799 method_5438(int index) {
        return itemStacks.get(index);
    }

    @Override
    public class_1799 method_5434(int index, int count) {
        return class_1262.method_5430(itemStacks, index, count);
    }

    @Override
    public class_1799 method_5441(int index) {
        return class_1262.method_5428(itemStacks, index);
    }

    @Override
    public void method_5447(int index, class_1799 stack) {
        itemStacks.set(index, stack);
    }

    @Override
    public void method_5431() {
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    public void method_5448() {
        itemStacks.clear();
    }

    @Override
    public class_2487 writeToTag() {
        class_2487 items = new class_2487();

        int i = 0;
        for (class_1799 itemStack : itemStacks) {
            class_2487 compoundTag = itemStack.method_7953(new class_2487());
            items.method_10566("Item_stack_" + i, compoundTag);
            i++;
        }

        // Count equals the number of entries written, one per slot, so a three-slot inventory
        // yields Item_stack_0 to Item_stack_2 and Count 3.
        items.method_10569("Count", i);

        return items;
    }

    @Override
    public void readFromTag(class_2487 tag) {
        // An absent Count reads as 0, so nothing is loaded; slots at or past Count keep whatever
        // they held before.
        int count = tag.method_10550("Count");
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                class_2487 compoundTag = tag.method_10562("Item_stack_" + i);
                class_1799 stack = class_1799.method_7915(compoundTag);
                itemStacks.set(i, stack);
            }
        }
    }

    /**
     * Adds an {@link class_1799} to the inventory wherever there is room
     *
     * @param incoming The stack that is being added (will be modified if <b>only</b> a part of the stack is transferred)
     * @return The count of items actually added to the inventory
     */
    public int addStack(class_1799 incoming) {
        // The count is taken before any change because incoming is shrunk below, and the full
        // amount is returned when the whole stack is placed.
        int inCount = incoming.method_7947();

        for (int index = 0; index < method_5439(); index++) {
            class_1799 itemStack = method_5438(index);
            if (Functions.areItemTypesEqual(incoming, itemStack)) {
                if (itemStack.method_7960()) {
                    method_5447(index, incoming);
                    return inCount;
                }
                if (itemStack.method_7947() + inCount <= itemStack.method_7914()) {
                    itemStack.method_7933(inCount);
                    incoming.method_7934(inCount);
                    return inCount;
                }
                // When the whole amount does not fit, only one item moves per call: with 60
                // stored, a maximum of 64 and 10 incoming, 70 exceeds 64, so one is added,
                // incoming drops to 9 and 1 is returned.
                if (itemStack.method_7947() + 1 <= itemStack.method_7914()) {
                    itemStack.method_7933(1);
                    incoming.method_7934(1);
                    return 1;
                }
            }
        }
        // No matching slot took anything, so the incoming instance itself goes into the first
        // empty slot.
        for (int index = 0; index < method_5439(); index++) {
            class_1799 itemStack = method_5438(index);
            if (itemStack.method_7960()) {
                method_5447(index, incoming);
                return inCount;
            }
        }
        // Reached only when every slot is occupied and none could take an item; incoming is left
        // unchanged.
        return 0;
    }

    public int getEmptySlotCount() {
        return itemStacks.stream().filter(class_1799::method_7960).mapToInt(value -> 1).sum();
    }
}
