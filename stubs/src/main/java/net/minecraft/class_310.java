// Stand-in for the host (Minecraft 1.16): the one client, with its player and current screen. See README.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public final class_327 field_1772 = new class_327();
    public class_1657 field_1724;
    public class_437 field_1755;
    private final class_1060 textureManager = new class_1060();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1060 method_1531() {
        return textureManager;
    }

    /** Opens a screen in a window of 427 by 240, or closes the current one with null. */
    public void method_1507(class_437 screen) {
        // The old screen is not told it was removed here, unlike the host.
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, 427, 240);
    }
}
