// Stand-in for the host (Minecraft 1.16): a screen handler, the server side of a screen. See README.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();

    protected class_1703(class_3917<?> type, int syncId) { }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    /** Shift-click: by default nothing moves. */
    public class_1799 method_7601(class_1657 player, int index) {
        return class_1799.field_8037;
    }

    public abstract boolean method_7597(class_1657 player);
}
