// Stand-in for the host (Minecraft 1.16): the base of blocks, holding their settings. See README.
package net.minecraft;

public abstract class class_4970 {
    public static class class_2251 {
        final class_3614 material;
        float hardness;

        private class_2251(class_3614 material) {
            this.material = material;
        }

        public static class_2251 method_9637(class_3614 material) {
            return new class_2251(material);
        }

        /** Sets the hardness; -1 makes the block unbreakable. */
        public class_2251 method_9632(float strength) {
            // Resistance is left unset here; the host sets it to the same value.
            hardness = strength;
            return this;
        }
    }
}
