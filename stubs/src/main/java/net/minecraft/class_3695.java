// Stand-in for the host (Minecraft 1.16): the profiler; nothing is measured here. See README.
package net.minecraft;

public class class_3695 {
    public void method_15396(String section) { }

    public void method_15407() { }
}
