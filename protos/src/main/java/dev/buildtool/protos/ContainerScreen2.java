package dev.buildtool.protos;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_4587;
import net.minecraft.class_465;

/**
 * A container screen with some specifications to make container creation easier
 *
 * @param <T> The container to open
 */
public abstract class ContainerScreen2<T extends class_1703> extends class_465<T> {

    /**
     * The center of the screen (x, width)
     */
    public int centerX;

    /**
     * The center of the screen (y, height)
     */
    public int centerY;

    /**
     * Constructor, just like in {@link class_465}
     *
     * @param container       The container to open
     * @param playerInventory The {@link class_1661} of the player
     * @param title           The title of the screen
     */
    public ContainerScreen2(T container, class_1661 playerInventory, class_2561 title) {
        super(container, playerInventory, title);
    }

    @Override
    protected void method_25426() {

        //Initializing the xSize and ySize
        int xSize = 0;
        int ySize = 0;

        //Getting the outermost slots of the container to compute it's dimensions
        for (class_1735 slot : method_17577().field_7761) {
            int slotX = slot.field_7873;
            if (slotX > xSize) xSize = slotX;
            int slotY = slot.field_7872;
            if (slotY > ySize) ySize = slotY;
        }

        //Computing the container's dimensions using the outermost slots
        field_2792 = xSize + Constants.SLOT_SIZE;
        field_2779 = ySize + Constants.SLOT_SIZE;

        //Actual window initialization
        super.method_25426();

        //Computing the center of the screen
        centerX = field_22789 / 2;
        // Centers are taken from the full screen size, not from the container area.
        centerY = field_22790 / 2;

        //Positioning the title and the player inventory title
        field_25268 = 10 - field_2800;
        // The inventory title is placed 20 pixels to the right of the end of the title.
        field_25269 = field_25267 + field_22793.method_27525(method_25440()) + 20;
        field_25270 = 10 - field_2800;
    }

    @Override
    protected void method_2389(class_4587 matrixstack, float partialTicks, int mouseX, int mouseY) {

        //Resetting color to white
        RenderSystem.color4f(1, 1, 1, 1);

        //The container's position
        int left = field_2776;
        int top = field_2800;


        //Binding the grey slot texture
        field_22787.method_1531().method_22813(Constants.GREY_SLOT);

        //Scanning all slots. Custom slots are filled with their color, the others get the default texture
        for (class_1735 slot : method_17577().field_7761) {

            if (slot instanceof Slot2) {
                // The fill uses the RGBA value as given, so the last byte of the color is passed
                // in the alpha position.
                method_25294(matrixstack, slot.field_7873 + left, slot.field_7872 + top, slot.field_7873 + Constants.SLOT_SIZE + left, slot.field_7872 + Constants.SLOT_SIZE + top, ((Slot2) slot).getColor().getRGBAColor());
            } else {
                this.method_25302(matrixstack, slot.field_7873 + left, slot.field_7872 + top, 0, 0, Constants.SLOT_SIZE, Constants.SLOT_SIZE);
            }
        }
    }

    @Override
    public void method_25394(class_4587 matrixstack, int mouseX, int mouseY, float partialTicks) {

        //Drawing the default background
        this.method_25420(matrixstack);

        //Drawing everything else (buttons and stuff)
        super.method_25394(matrixstack, mouseX, mouseY, partialTicks);

        //Drawing the foreground
        this.method_2380(matrixstack, mouseX, mouseY);


        //Drawing a border around the container
        method_25292(matrixstack, field_2776, field_22789 - field_2776, field_2800, Constants.GREEN.getRGBAColor());
        method_25292(matrixstack, field_2776, field_22789 - field_2776, field_22790 - field_2800, Constants.GREEN.getRGBAColor());
        method_25301(matrixstack, field_2776, field_2800, field_22790 - field_2800, Constants.GREEN.getRGBAColor());
        method_25301(matrixstack, field_22789 - field_2776, field_2800, field_22790 - field_2800, Constants.GREEN.getRGBAColor());
    }
}
