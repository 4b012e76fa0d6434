// Stand-in for Fabric API: the renderer factory of each block entity type. See README.
package net.fabricmc.fabric.api.client.rendereregistry.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_824;
import net.minecraft.class_827;

public class BlockEntityRendererRegistry {
    public static final BlockEntityRendererRegistry INSTANCE = new BlockEntityRendererRegistry();

    public final Map<class_2591<?>, Function<class_824, ? extends class_827<?>>> renderers = new HashMap<>();

    public <E extends class_2586> void register(class_2591<E> type, Function<class_824, class_827<E>> factory) {
        renderers.put(type, factory);
    }
}
