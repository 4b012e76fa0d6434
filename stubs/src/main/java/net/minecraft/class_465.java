// Stand-in for the host (Minecraft 1.16): a screen over a screen handler, centred from its background size. See README.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    private final T handler;
    protected int field_2792 = 176, field_2779 = 166;
    protected int field_2776, field_2800;
    protected int field_25267 = 8, field_25268, field_25269, field_25270;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.handler = handler;
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    public T method_17577() {
        return handler;
    }

    protected abstract void method_2389(class_4587 matrices, float delta, int mouseX, int mouseY);

    protected void method_2380(class_4587 matrices, int mouseX, int mouseY) { }
}
