package dev.buildtool.protos;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4185;

/**
 * This is just an extended definition of a {@link net.minecraft.class_4185} with the functionality of
 * scrolling vertically and horizontally
 */
public class BetterButton extends class_4185 {

    public boolean verticalScroll;
    public boolean horizontalScroll;
    protected class_2960 texture;
    public int scrollingAmount;
    protected class_327 fontRenderer = class_310.method_1551().field_1772;

    /**
     * Creates a {@link BetterButton}
     *
     * @param posX          The x position of the button
     * @param posY          The y position of the button
     * @param width         The width of the button
     * @param height        The height of the button
     * @param title         The text on the button
     * @param onPressAction Invoked every time the button is pressed
     */
    public BetterButton(int posX, int posY, int width, int height, class_2561 title, class_4241 onPressAction) {
        super(posX, posY, width, height, title, onPressAction);
        // By default one vertical scroll step equals the button's own height.
        scrollingAmount = field_22759;
    }

    /**
     * Creates a {@link BetterButton} with a height of 20 and a width depending on the length of the text
     *
     * @param posX          The x position of the button
     * @param posY          The y position of the button
     * @param title         The text on the button's message
     * @param onPressAction Invoked every time the button is pressed
     */
    public BetterButton(int posX, int posY, class_2561 title, class_4241 onPressAction) {
        // The width is the text width plus 8 pixels of padding, so a 40 pixel wide title gives a
        // 48 pixel button.
        this(posX, posY, class_310.method_1551().field_1772.method_27525(title) + 8, Constants.BUTTONHEIGHT, title, onPressAction);
    }

    /**
     * Creates a {@link BetterButton}
     *
     * @param posX             The x position of the button
     * @param posY             The y position of the button
     * @param title            The text on the button
     * @param verticalScroll   Whether the button can be scrolled vertically
     * @param horizontalScroll Whether the button can be scrolled horizontally
     * @param onPressAction    Invoked every time the button is pressed
     */
    public BetterButton(int posX, int posY, class_2561 title, boolean verticalScroll, boolean horizontalScroll, class_4241 onPressAction) {
        // The scroll flags are set only after construction, so both are false until this
        // constructor assigns them.
        this(posX, posY, title, onPressAction);
        this.verticalScroll = verticalScroll;
        this.horizontalScroll = horizontalScroll;
    }

    /**
     * Moves the button by the given scroll amount
     *
     * @param amount   The amount of scrolls
     * @param vertical Whether the scrolling direction is vertical
     */
    public void scroll(int amount, boolean vertical) {
        if (vertical && verticalScroll) {
            // Only the sign of the amount is used vertically, so one scroll step moves the button
            // by scrollingAmount no matter how large the amount is.
            field_22761 += Math.signum(amount) * scrollingAmount;
        } else if (horizontalScroll) {
            // Horizontal scrolling moves by the raw amount, not by scrollingAmount, and runs
            // whenever horizontalScroll is set, even if vertical is true but verticalScroll is
            // false.
            field_22760 += amount;
        }
    }
}
