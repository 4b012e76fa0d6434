// Stand-in for the host (Minecraft 1.16): the block entity render dispatcher, handed to renderers. See README.
package net.minecraft;

public class class_824 {
}
