/*
 * Splits a colour packed as red, green, blue, alpha from high byte to low into its channels, and
 * also keeps an ARGB repacking.
 */
package dev.buildtool.protos;

public class IntegerColor {
    private final int color;
    private final int argbColor;
    private final int red;
    private final int green;
    private final int blue;

    public IntegerColor(int color) {
        this.color = color;
        red = ((color >> 24) & 0xFF);
        green = ((color >> 16) & 0xFF);
        blue = ((color >> 8) & 0xFF);
        int alpha = (color & 0xFF);
        // Alpha moves to the top byte: 0x11223344 gives red 0x11, green 0x22, blue 0x33, alpha
        // 0x44 and 0x44112233.
        argbColor = (red << 16) + (green << 8) + blue + (alpha << 24);
    }

    public int getRGBAColor() {
        return color;
    }

    /**
     * @deprecated Returns the color converted to argb
     */
    @Deprecated
    public int getARGBColor() {
        return argbColor;
    }

    public int getRed() {
        return red;
    }

    public int getBlue() {
        return blue;
    }

    public int getGreen() {
        return green;
    }

}
