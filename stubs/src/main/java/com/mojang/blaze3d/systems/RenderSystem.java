// Stand-in for the host's render system (Minecraft 1.16); nothing draws here. See README.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    /**
     * Does nothing here; the real call sets the draw colour.
     */
    public static void color4f(float red, float green, float blue, float alpha) { }
}
