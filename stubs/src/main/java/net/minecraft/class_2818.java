// Stand-in for the host (Minecraft 1.16): a chunk of 16 sections and its block entities. See README.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2818 {
    public static final class_2826 field_12852 = null;

    private final class_2826[] sections = new class_2826[16];
    final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final class_2902 heightmap = new class_2902();

    public class_2826[] method_12006() {
        return sections;
    }

    /**
     * One heightmap serves every type here; the host keeps one per type.
     */
    public class_2902 method_12032(class_2902.class_2903 type) {
        return heightmap;
    }

    public class_2586 method_12201(class_2338 pos, class_2819 creationType) {
        return blockEntities.get(pos);
    }

    /** The stand-in world saves nothing. */
    public void method_12008(boolean shouldSave) { }

    /** Every chunk of the stand-in world ticks. */
    public class_3193.class_3194 method_12225() {
        return class_3193.class_3194.field_13875;
    }

    public enum class_2819 {
        field_12859
    }
}
