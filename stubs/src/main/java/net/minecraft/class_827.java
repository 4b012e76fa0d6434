// Stand-in for the host (Minecraft 1.16): a block entity renderer. See README.
package net.minecraft;

public abstract class class_827<T extends class_2586> {
    public class_827(class_824 dispatcher) { }

    public abstract void method_3569(T entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay);
}
