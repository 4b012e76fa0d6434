// Stand-in for the host (Minecraft 1.16): a block material. See README.
package net.minecraft;

public class class_3614 {
    public static final class_3614 field_15959 = new class_3614(false), field_15914 = new class_3614(false);

    private final boolean liquid;

    private class_3614(boolean liquid) {
        this.liquid = liquid;
    }

    public boolean method_15797() {
        return liquid;
    }
}
