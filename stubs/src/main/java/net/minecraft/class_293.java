// Stand-in for the host (Minecraft 1.16): a vertex format, as a value only. See README.
package net.minecraft;

public class class_293 {
}
