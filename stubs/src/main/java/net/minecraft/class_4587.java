// Stand-in for the host (Minecraft 1.16): a stack of transforms; only its top entry is kept. See README.
package net.minecraft;

public class class_4587 {
    private final class_4665 entry = new class_4665();

    public class_4665 method_23760() {
        return entry;
    }

    public static final class class_4665 {
        private final class_1159 model = new class_1159();

        public class_1159 method_23761() {
            return model;
        }
    }
}
