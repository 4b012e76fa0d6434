/*
 * Checks two static helpers of Functions on a stub world: which side power reaches a position
 * from, and a search that collects the block entity positions linked to a start position, capped
 * at a given count.
 */
package dev.buildtool.protos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.HashSet;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_3614;
import net.minecraft.class_4970;

import org.junit.jupiter.api.Test;

/**
 * The helpers that the relocation rests on.
 */
class RulesTest {
    /**
     * JUnit makes a new test instance for each method by default, so every test starts with an
     * empty world.
     */
    final class_1937 world = new class_1937(false);
    final class_2338 origin = new class_2338(0, 64, 0);

    /**
     * A plain block that also provides a BaseBlockEntity, so the search, which asks for that
     * class, finds it.
     */
    static class Node extends DefaultBlock implements class_2343 {
        Node() {
            super(class_4970.class_2251.method_9637(class_3614.field_15914));
        }

        @Override
        public class_2586 method_10123(class_1922 world) {
            return new BaseBlockEntity(null);
        }
    }

    @Test
    void powerComesFromAnAdjacentPoweredNeighbourOnly() {
        class_2338 west = origin.method_10093(class_2350.field_11039), farEast = origin.method_10093(class_2350.field_11034).method_10093(class_2350.field_11034);
        world.method_8501(west, class_2246.field_10002.method_9564());
        world.method_8501(farEast, class_2246.field_10002.method_9564());
        world.method_8501(origin.method_10084(), class_2246.field_10340.method_9564());
        // The neighbour one step west gives west. The same block two steps east gives null, and so
        // does the other block directly above.
        assertEquals(class_2350.field_11039, Functions.getPowerIncomingDirection(west, origin, class_2246.field_10124, world));
        assertNull(Functions.getPowerIncomingDirection(origin.method_10084(), origin, class_2246.field_10340, world));
        assertNull(Functions.getPowerIncomingDirection(farEast, origin, class_2246.field_10002, world));
    }

    @Test
    void connectedPositionsFollowAChainUpToTheLimit() {
        Node node = new Node();
        class_2338 pos = origin;
        for (int i = 0; i < 3; i++) {
            pos = pos.method_10093(class_2350.field_11034);
            world.method_8501(pos, node.method_9564());
        }
        // A gap at x = 4 keeps the node at x = 5 apart from the chain at x = 1 to 3.
        world.method_8501(pos.method_10093(class_2350.field_11034).method_10093(class_2350.field_11034), node.method_9564());
        HashSet<class_2338> chain = Functions.getConnectedPositions(BaseBlockEntity.class, origin, world, 2500);
        // Only the three chained nodes are found, and the empty origin is not counted; a limit of
        // 2 stops the search at two.
        assertEquals(3, chain.size());
        assertEquals(2, Functions.getConnectedPositions(BaseBlockEntity.class, origin, world, 2).size());
    }
}
