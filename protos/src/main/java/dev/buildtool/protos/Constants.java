package dev.buildtool.protos;

import java.util.UUID;

import net.minecraft.class_2960;

/**
 * The value holders below are read by the screens and slots; SLOTWITHBORDERSIZE is SLOT_SIZE plus
 * one pixel of border on each side, which gives 18.
 */
public class Constants {

    /**
     * The default height of some gui elements
     */
    public static final int BUTTONHEIGHT = 20;

    /**
     * The maximum strength of a creeper
     */
    public static final float CREEPEREXPLOSIONMAXSTRENGTH = 3.9f;

    /**
     * The maximum strength of a tnt block
     */
    public static final float TNTMAXSTRENGTH = 5.2f;
    public static final float BLOCKCREEPERESISTANCE = 21.366667f;
    public static final float BLOCKTNTRESISTANCE = 28.58889f;

    /**
     * The movement speed of the player while sprinting
     */
    public static final double PLAYER_SPRINT_SPEED = 0.43;

    /**
     * The movement speed of the player while walking
     */
    public static final double PLAYER_WALK_SPEED = 0.32;

    /**
     * An uuid with bits zero
     */
    public static final UUID ZEROUUID = new UUID(0, 0);

    /**
     * The size of a slot
     */
    public static final int SLOT_SIZE = 16;

    /**
     * The real slot size (including border)
     */
    public static final int SLOTWITHBORDERSIZE = SLOT_SIZE + 2;

    /**
     * These are read as RGBA by IntegerColor, so the last byte is the alpha and the first byte is
     * the red channel.
     */
    public static final IntegerColor GREEN = new IntegerColor(0xff43cd80);
    public static final IntegerColor BLUE = new IntegerColor(0xff008ae6);
    public static final IntegerColor PINK = new IntegerColor(0xff9e658a);
    /**
     * All channels are zero here, so alpha is zero as well.
     */
    public static final IntegerColor BLACK = new IntegerColor(0x00000000);

    /**
     * The default item slot texture location
     */
    public static final class_2960 BROWN_SLOT = new class_2960("protos", "textures/brown.png");

    /**
     * The default item slot texture location
     */
    protected static final class_2960 GREY_SLOT = new class_2960("protos", "textures/grey.png");

}
