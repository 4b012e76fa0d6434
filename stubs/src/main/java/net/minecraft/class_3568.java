// Stand-in for the host (Minecraft 1.16): the lighting engine; nothing is lit here. See README.
package net.minecraft;

public class class_3568 {
    public void method_15559(class_2338 pos) { }

    public void method_15552(class_2338 pos, boolean emptySection) { }
}
