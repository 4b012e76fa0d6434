package dev.buildtool.protos;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_3532;
import net.minecraft.class_4587;

/**
 * A {@link Label} which is used to draw static text
 */
public class Label extends class_339 {

    /**
     * A constructor for a text with only one line and width dependent on text length
     *
     * @param x     The x position
     * @param y     The y position
     * @param title The labels text
     */
    public Label(int x, int y, class_2561 title) {
        // The height is fixed at 18, and the width is the text width plus 8 pixels of padding.
        this(x, y, class_310.method_1551().field_1772.method_27525(title) + 8, 18, title);
    }

    /**
     * Constructor defining all exact dimensions
     *
     * @param x      The x position
     * @param y      The y position
     * @param width  The width of the label
     * @param height The height of the label
     * @param title  The labels text
     */
    public Label(int x, int y, int width, int height, class_2561 title) {
        super(x, y, width, height, title);
    }


    public void method_25359(class_4587 matrixStack, int mouseX, int mouseY, float partialTicks) {

        int color = 16777215;

        // Text is drawn centered, with 8 used as the line height for vertical centering. The
        // widget alpha (0 to 1) scales to 0 to 255 and goes into the top byte, over white.
        method_25300(matrixStack, class_310.method_1551().field_1772, method_25369().getString(), field_22760 + field_22758 / 2, field_22761 + (field_22759 - 8) / 2, color | class_3532.method_15386(field_22765 * 255.0F) << 24);
    }

    public int method_25364() {
        return field_22759;
    }
}
