/*
 * Draws a coloured quad just inside each face of a platform block, using the closed colour for
 * closed sides and the open colour for open ones, both read from BlockRelocationClient. For each
 * entry in the entity's side map, the face is drawn only if the static class_2248.method_9607
 * check passes for the entity's state, world, position and that direction. Every quad goes into
 * one buffer from a named layer built with the shared MULTI_PHASE_PARAMETERS, and highlight writes
 * each quad as four vertices transformed by the current matrix.
 */
package dev.buildtool.block.relocation;

import dev.buildtool.protos.IntegerColor;

import java.util.HashMap;

import net.minecraft.class_1159;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_290;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4668;
import net.minecraft.class_824;
import net.minecraft.class_827;

public class PlatformRenderer extends class_827<PlatformEntity> {
    public static final class_1921.class_4688 MULTI_PHASE_PARAMETERS;

    public PlatformRenderer(class_824 dispatcher) {
        super(dispatcher);
    }

    public void method_3569(PlatformEntity entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        HashMap<class_2350, Boolean> sides = entity.sideStates;
        // One buffer is requested per call and shared by every face drawn below.
        class_4588 vertexConsumer = vertexConsumers.getBuffer(class_1921.method_24049("highlight", class_290.field_1576, 7, 256, false, false, MULTI_PHASE_PARAMETERS));
        IntegerColor closed = BlockRelocationClient.closedSideColor;
        IntegerColor open = BlockRelocationClient.openSideColor;
        // Alpha is fixed at 255 rather than taken from the configured colours, which only set red,
        // green and blue.
        int alpha = 255;
        // The matrix is taken once, before the loop, so every face uses the same pose and the
        // corner coordinates in highlight are in block units from 0 to 1.
        class_1159 matrix4f = matrices.method_23760().method_23761();
        sides.forEach((direction, isClosed) -> {
            // A face that fails this check is skipped entirely, so it draws in neither colour.
            if (class_2248.method_9607(entity.method_11010(), entity.method_10997(), entity.method_11016(), direction)) {
                if (isClosed) {
                    highlight(vertexConsumer, closed.getRed(), closed.getGreen(), closed.getBlue(), alpha, matrix4f, direction);
                } else {
                    highlight(vertexConsumer, open.getRed(), open.getGreen(), open.getBlue(), alpha, matrix4f, direction);
                }
            }
        });
    }

    /**
     * Emits four vertices of one colour on a plane 0.01 inside the given face, at 0.99 for the
     * high end of an axis and 0.01 for the low end, which keeps the quad off the exact face plane
     * at 0 or 1. Opposite faces list their corners in mirrored order, e.g. field_11036 goes
     * (0,0),(0,1),(1,1),(1,0) in x,z while field_11033 goes (1,0),(1,1),(0,1),(0,0), so keep each
     * face's order when editing.
     */
    private void highlight(class_4588 vertexConsumer, int red, int green, int blue, int alpha, class_1159 matrix4f, class_2350 direction) {
        // Each of the six directions stored by PlatformEntity has a case here; a direction with no
        // case would draw nothing.
        switch (direction) {
            case field_11036:
                vertexConsumer.method_22918(matrix4f, 0, 0.99F, 0).method_1336(red, green, blue, alpha).method_1344();
                vertexConsumer.method_22918(matrix4f, 0, 0.99F, 1).method_1336(red, green, blue, alpha).method_1344();
                vertexConsumer.method_22918(matrix4f, 1, 0.99F, 1).method_1336(red, green, blue, alpha).method_1344();
                vertexConsumer.method_22918(matrix4f, 1, 0.99F, 0).method_1336(red, green, blue, alpha).method_1344();
                break;
            case field_11033:
                vertexConsumer.method_22918(matrix4f, 1, 0.01F, 0).method_1336(red, green, blue, alpha).method_1344();
                vertexConsumer.method_22918(matrix4f, 1, 0.01F, 1).method_1336(red, green, blue, alpha).method_1344();
                vertexConsumer.method_22918(matrix4f, 0, 0.01F, 1).method_1336(red, green, blue, alpha).method_1344();
                vertexConsumer.method_22918(matrix4f, 0, 0.01F, 0).method_1336(red, green, blue, alpha).method_1344();
                break;
            case field_11043:
                vertexConsumer.method_22918(matrix4f, 0, 0, 0.01F).method_1336(red, green, blue, alpha).method_1344();
                vertexConsumer.method_22918(matrix4f, 0, 1, 0.01F).method_1336(red, green, blue, alpha).method_1344();
                vertexConsumer.method_22918(matrix4f, 1, 1, 0.01F).method_1336(red, green, blue, alpha).method_1344();
                vertexConsumer.method_22918(matrix4f, 1, 0, 0.01F).method_1336(red, green, blue, alpha).method_1344();
                break;
            case field_11035:
                vertexConsumer.method_22918(matrix4f, 1, 0, 0.99F).method_1336(red, green, blue, alpha).method_1344();
                vertexConsumer.method_22918(matrix4f, 1, 1, 0.99F).method_1336(red, green, blue, alpha).method_1344();
                vertexConsumer.method_22918(matrix4f, 0, 1, 0.99F).method_1336(red, green, blue, alpha).method_1344();
                vertexConsumer.method_22918(matrix4f, 0, 0, 0.99F).method_1336(red, green, blue, alpha).method_1344();
                break;
            case field_11039:
                vertexConsumer.method_22918(matrix4f, 0.01F, 0, 0).method_1336(red, green, blue, alpha).method_1344();
                vertexConsumer.method_22918(matrix4f, 0.01F, 0, 1).method_1336(red, green, blue, alpha).method_1344();
                vertexConsumer.method_22918(matrix4f, 0.01F, 1, 1).method_1336(red, green, blue, alpha).method_1344();
                vertexConsumer.method_22918(matrix4f, 0.01F, 1, 0).method_1336(red, green, blue, alpha).method_1344();
                break;
            case field_11034:
                vertexConsumer.method_22918(matrix4f, 0.99F, 1, 0).method_1336(red, green, blue, alpha).method_1344();
                vertexConsumer.method_22918(matrix4f, 0.99F, 1, 1).method_1336(red, green, blue, alpha).method_1344();
                vertexConsumer.method_22918(matrix4f, 0.99F, 0, 1).method_1336(red, green, blue, alpha).method_1344();
                vertexConsumer.method_22918(matrix4f, 0.99F, 0, 0).method_1336(red, green, blue, alpha).method_1344();
                break;
        }
    }

    static {
        // Built once when the class loads, so every render call reuses the same parameter object
        // instead of building one per frame.
        MULTI_PHASE_PARAMETERS = class_1921.class_4688.method_23598().method_23616(new class_4668.class_4686(true, true)).method_23612(new class_4668.class_4681(true)).method_23617(false);
    }
}
