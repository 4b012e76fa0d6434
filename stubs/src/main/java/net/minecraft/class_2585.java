// Stand-in for the host (Minecraft 1.16): a literal text. See README.
package net.minecraft;

public class class_2585 implements class_2561 {
    protected String text;

    public class_2585(String text) {
        this.text = text;
    }

    @Override
    public String getString() {
        return text;
    }
}
