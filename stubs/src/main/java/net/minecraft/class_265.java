// Stand-in for the host (Minecraft 1.16): a block shape, kept as the boxes it is made of. See README.
package net.minecraft;

import java.util.List;

public class class_265 {
    final List<class_238> boxes;

    class_265(List<class_238> boxes) {
        this.boxes = boxes;
    }

    /** The box around all boxes of the shape. */
    public class_238 method_1107() {
        class_238 b = boxes.get(0);
        for (class_238 o : boxes)
            b = new class_238(Math.min(b.field_1323, o.field_1323), Math.min(b.field_1322, o.field_1322), Math.min(b.field_1321, o.field_1321),
                    Math.max(b.field_1320, o.field_1320), Math.max(b.field_1325, o.field_1325), Math.max(b.field_1324, o.field_1324));
        return b;
    }
}
