// Stand-in for the host (Minecraft 1.16): render phases, as values only. See README.
package net.minecraft;

public class class_4668 {
    public static class class_4686 {
        public class_4686(boolean color, boolean depth) { }
    }

    public static class class_4681 {
        public class_4681(boolean enabled) { }
    }
}
