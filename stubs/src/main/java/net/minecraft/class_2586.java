// Stand-in for the host (Minecraft 1.16): a block entity. See README.
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> type;
    protected class_1937 field_11863;
    protected class_2338 field_11867 = new class_2338(0, 0, 0);
    private class_2680 cachedState;

    public class_2586(class_2591<?> type) {
        this.type = type;
    }

    public class_1937 method_10997() { return field_11863; }
    public class_2338 method_11016() { return field_11867; }
    public void method_10998(class_2338 pos) { field_11867 = pos; }

    /** The state at the entity's position, read from its world when not yet cached. */
    public class_2680 method_11010() {
        if (cachedState == null) cachedState = field_11863.method_8320(field_11867);
        return cachedState;
    }

    public void method_11000() {
        cachedState = null;
    }

    /** The stand-in world saves nothing, so nothing is marked. */
    public void method_5431() { }

    public class_2487 method_11007(class_2487 tag) {
        // Unregistered type: "null" here; Minecraft throws.
        tag.method_10582("id", String.valueOf(class_2378.field_11137.method_10221(type)));
        tag.method_10569("x", field_11867.method_10263());
        tag.method_10569("y", field_11867.method_10264());
        tag.method_10569("z", field_11867.method_10260());
        return tag;
    }

    public void method_11014(class_2680 state, class_2487 tag) {
        field_11867 = new class_2338(tag.method_10550("x"), tag.method_10550("y"), tag.method_10550("z"));
    }

    public class_2622 method_16886() {
        return null;
    }

    public class_2487 method_16887() {
        // Empty here; Minecraft's default holds the id and position.
        return new class_2487();
    }
}
