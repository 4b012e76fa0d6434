// Stand-in for the host (Minecraft 1.16): a boolean block state property. See README.
package net.minecraft;

public class class_2746 extends class_2769<Boolean> {
    private class_2746() {
        super(false);
    }

    public static class_2746 method_11825(String name) {
        return new class_2746();
    }
}
