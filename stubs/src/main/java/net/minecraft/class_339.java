// Stand-in for the host (Minecraft 1.16): a widget with a position, a size and a message; a click inside it is handled. See README.
package net.minecraft;

public abstract class class_339 extends class_332 {
    public static final class_2960 field_22757 = new class_2960("textures/gui/widgets.png");

    public int field_22760, field_22761;
    protected int field_22758, field_22759;
    public boolean field_22764 = true;
    protected float field_22765 = 1;
    private class_2561 message;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        field_22760 = x;
        field_22761 = y;
        field_22758 = width;
        field_22759 = height;
        this.message = message;
    }

    public int method_25368() { return field_22758; }
    public void method_25358(int width) { field_22758 = width; }
    public class_2561 method_25369() { return message; }
    public void method_25355(class_2561 message) { this.message = message; }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // Unlike Minecraft, the hovered state is not updated before drawing.
        if (field_22764) method_25359(matrices, mouseX, mouseY, delta);
    }

    public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) { }

    /** A left click inside a visible widget is handled. */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Unlike Minecraft, no active flag is checked and no click sound plays before method_25348
        // runs.
        if (field_22764 && button == 0 && mouseX >= field_22760 && mouseY >= field_22761
                && mouseX < field_22760 + field_22758 && mouseY < field_22761 + field_22759) {
            method_25348(mouseX, mouseY);
            return true;
        }
        return false;
    }

    public void method_25348(double mouseX, double mouseY) { }

    public boolean method_25400(char typed, int modifiers) {
        return false;
    }
}
