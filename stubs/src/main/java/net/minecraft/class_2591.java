// Stand-in for the host (Minecraft 1.16): a block entity type. See README.
package net.minecraft;

import java.util.function.Supplier;

public class class_2591<T extends class_2586> {
    private final Supplier<? extends T> factory;

    private class_2591(Supplier<? extends T> factory) {
        this.factory = factory;
    }

    public T method_11032() {
        return factory.get();
    }

    public static final class class_2592<T extends class_2586> {
        private final Supplier<? extends T> factory;

        private class_2592(Supplier<? extends T> factory) {
            this.factory = factory;
        }

        public static <T extends class_2586> class_2592<T> method_20528(Supplier<? extends T> factory, class_2248... blocks) {
            // Blocks are dropped; Minecraft keeps them as the type's valid blocks.
            return new class_2592<>(factory);
        }

        /** Takes the data fixer type; there is none here. */
        public class_2591<T> method_11034(Object dataFixerType) {
            return new class_2591<>(factory);
        }
    }
}
