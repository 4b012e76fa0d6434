// Stand-in for the host (Minecraft 1.16): the few vanilla blocks the example and tests use. See README.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15959)));
    public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(1.5f)));
    public static final class_2248 field_9987 = register("bedrock", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(-1)));
    /** A block that gives full power to every side. */
    public static final class_2248 field_10002 = register("redstone_block", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(5)) {
        @Override
        public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 side) {
            return 15;
        }
    });

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_2378.field_11146, new class_2960(id), block);
    }
}
