// Stand-in for the host (Minecraft 1.16): a world as blocks change it. See README.
package net.minecraft;

public interface class_1936 extends class_1922 {
}
