// Stand-in for the host (Minecraft 1.16): a 4x4 matrix, passed along to vertex consumers. See README.
package net.minecraft;

public class class_1159 {
}
