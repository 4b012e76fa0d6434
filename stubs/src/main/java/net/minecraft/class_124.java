// Stand-in for the host (Minecraft 1.16): text formatting codes. See README.
package net.minecraft;

public enum class_124 {
    field_1065('e');

    private final char code;

    class_124(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
