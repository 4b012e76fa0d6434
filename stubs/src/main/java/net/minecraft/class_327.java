// Stand-in for the host (Minecraft 1.16): the text renderer; a character is 6 pixels wide here. See README.
package net.minecraft;

public class class_327 {
    public int method_27525(class_2561 text) {
        return text.getString().length() * 6;
    }
}
