// Stand-in for the host (Minecraft 1.16): a block state. See README.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;
    final int rawId;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
        rawId = class_2248.STATES.size();
        class_2248.STATES.add(this);
    }

    public class_2248 method_26204() { return block; }
    public boolean method_27852(class_2248 other) { return block == other; }
    public class_3614 method_26207() { return block.settings.material; }
    public boolean method_26215() { return method_26207() == class_3614.field_15959; }
    public float method_26214(class_1922 world, class_2338 pos) { return block.settings.hardness; }
    public boolean method_26164(class_3494<class_2248> tag) { return tag.method_15141(block); }
    public int method_26195(class_1922 world, class_2338 pos, class_2350 side) { return block.method_9524(this, world, pos, side); }

    // Light, comparators and shape updates: nothing here lights or draws.
    public int method_26193(class_1922 world, class_2338 pos) { return 0; }
    public int method_26213() { return 0; }
    public boolean method_26211() { return false; }
    public boolean method_26221() { return false; }
    public void method_26198(class_1936 world, class_2338 pos, int flags, int maxUpdateDepth) { }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        // A property the block lacks is added here, making a new state; the host throws
        // IllegalArgumentException.
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return block.field_10647.state(changed);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        return (T) values.get(property);
    }
}
