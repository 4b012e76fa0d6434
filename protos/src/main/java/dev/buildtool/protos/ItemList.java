/*
 * Acts as a list of stacks whose reported size is always the capacity given at construction; the
 * constructor fills every slot with the empty stack, and clear and remove empty a slot instead of
 * dropping the element.
 */
package dev.buildtool.protos;

import java.util.ArrayList;

import net.minecraft.class_1799;

/**
 * A {@link ItemList} is a list with an exact size
 */
public class ItemList extends ArrayList<class_1799> {

    protected int capacity;

    public ItemList(int size) {
        super(size);
        capacity = size;

        empty();
    }

    @Override
    public class_1799 set(int index, class_1799 element) {
        // Compares against the inherited size, not the overridden one, so the filling loop in
        // empty can append while the list is still short; the overridden size would never allow
        // appending.
        if (index >= super.size()) {
            super.add(index, element);
            return class_1799.field_8037;
        }
        class_1799 itemStack = get(index);

        super.set(index, element);

        return itemStack;
    }

    @Override
    public class_1799 get(int index) {
        if (index >= super.size()) {
            return class_1799.field_8037;
        }
        return super.get(index);
    }

    @Override
    public void clear() {
        empty();
    }

    /**
     * Empties every slot instead of removing the elements, so the list keeps its size
     */
    protected void empty() {
        for (int i = 0; i < capacity; i++) {
            set(i, class_1799.field_8037);
        }
    }

    @Override
    public int size() {
        return capacity;
    }

    @Override
    public boolean add(class_1799 itemStack) {
        // Empty stacks are refused, and false comes back when no slot is empty.
        if (!itemStack.method_7960()) {
            for (int i = 0; i < capacity; i++) {
                if (get(i).method_7960()) {
                    set(i, itemStack);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public class_1799 remove(int index) {
        class_1799 stack = get(index);
        set(index, class_1799.field_8037);
        return stack;
    }

    @Override
    public boolean isEmpty() {
        return Functions.isEmpty(this);
    }
}
