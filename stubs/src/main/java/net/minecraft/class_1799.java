// Stand-in for the host (Minecraft 1.16): a stack of an item, up to 64, with an optional tag. See README.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    private class_2487 tag;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() { return item; }
    public class_2487 method_7969() { return tag; }
    public void method_7980(class_2487 tag) { this.tag = tag; }
    /**
     * The host also counts an air item as empty.
     */
    public boolean method_7960() { return this == field_8037 || item == null || count <= 0; }
    public int method_7947() { return method_7960() ? 0 : count; }
    /**
     * Always 64 in this stub, while the host takes the item's own limit, such as 16 or 1.
     */
    public int method_7914() { return 64; }
    public void method_7933(int amount) { count += amount; }
    public void method_7934(int amount) { count -= amount; }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.tag = tag == null ? null : tag.method_10553();
        return copy;
    }

    /** Takes at most amount items off into a new stack. */
    public class_1799 method_7971(int amount) {
        class_1799 split = method_7972();
        split.count = Math.min(amount, count);
        count -= split.count;
        return split;
    }

    public class_2487 method_7953(class_2487 written) {
        written.method_10582("id", item == null ? "minecraft:air" : String.valueOf(class_2378.field_11142.method_10221(item)));
        written.method_10567("Count", (byte) count);
        if (tag != null) written.method_10566("tag", tag);
        return written;
    }

    public static class_1799 method_7915(class_2487 read) {
        class_1799 stack = new class_1799(class_2378.field_11142.method_10223(new class_2960(read.method_10558("id"))), read.method_10571("Count"));
        if (read.method_10545("tag")) stack.tag = read.method_10562("tag");
        return stack;
    }
}
