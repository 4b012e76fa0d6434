// Stand-in for the host (Minecraft 1.16): a screen handler type. See README.
package net.minecraft;

public class class_3917<T extends class_1703> {
}
