// Stand-in for the host (Minecraft 1.16): a translatable text; no language is loaded, so its key is its string. See README.
package net.minecraft;

public class class_2588 extends class_2585 {
    public class_2588(String key) {
        super(key);
    }

    public class_2588 method_27693(String appended) {
        text += appended;
        return this;
    }
}
