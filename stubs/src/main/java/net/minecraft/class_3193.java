// Stand-in for the host (Minecraft 1.16): a chunk holder, for its level type only. See README.
package net.minecraft;

public class class_3193 {
    public enum class_3194 {
        /**
         * The only level here; the host has four.
         */
        field_13875;

        public boolean method_14014(class_3194 other) {
            return compareTo(other) >= 0;
        }
    }
}
