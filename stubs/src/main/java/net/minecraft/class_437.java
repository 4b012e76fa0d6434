// Stand-in for the host (Minecraft 1.16): a screen that keeps its widgets and hands input to them. See README.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 extends class_332 {
    private final class_2561 title;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789, field_22790;
    protected final List<class_339> buttons = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public class_2561 method_25440() {
        return title;
    }

    /** Opens the screen at a window size: sets its client, size and text renderer, then lays it out. */
    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        buttons.clear();
        method_25426();
    }

    protected void method_25426() { }

    protected <T extends class_339> T method_25411(T button) {
        buttons.add(button);
        return button;
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        for (class_339 button : buttons) button.method_25394(matrices, mouseX, mouseY, delta);
    }

    public void method_25420(class_4587 matrices) { }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_339 widget : buttons) if (widget.method_25402(mouseX, mouseY, button)) return true;
        return false;
    }

    public boolean method_25400(char typed, int modifiers) {
        // Every widget is offered the character here; the host offers it only to the focused one.
        for (class_339 widget : buttons) if (widget.method_25400(typed, modifiers)) return true;
        return false;
    }

    public boolean method_25401(double mouseX, double mouseY, double amount) {
        return false;
    }

    public boolean method_25421() {
        return true;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    /** No key is held here. */
    public static boolean method_25443() {
        return false;
    }
}
