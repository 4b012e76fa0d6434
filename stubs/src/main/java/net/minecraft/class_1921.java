// Stand-in for the host (Minecraft 1.16): a render layer, as a value to register and ask for. See README.
package net.minecraft;

public class class_1921 {
    private static final class_1921 CUTOUT = new class_1921();

    public static class_1921 method_23581() {
        return CUTOUT;
    }

    public static class_1921 method_24049(String name, class_293 format, int drawMode, int bufferSize, boolean crumbling, boolean translucent, class_4688 parameters) {
        // All arguments are ignored here; Minecraft builds the layer from them.
        return new class_1921();
    }

    public static final class class_4688 {
        public static class_4689 method_23598() {
            return new class_4689();
        }

        public static final class class_4689 {
            public class_4689 method_23616(class_4668.class_4686 phase) { return this; }
            public class_4689 method_23612(class_4668.class_4681 phase) { return this; }
            public class_4688 method_23617(boolean affectsOutline) { return new class_4688(); }
        }
    }
}
