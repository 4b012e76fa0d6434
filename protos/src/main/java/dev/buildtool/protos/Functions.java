package dev.buildtool.protos;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashSet;
import java.util.Objects;
import java.util.Queue;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;

/**
 * Static helpers shared by the mods
 */
public class Functions {

    /**
     * Finds the side from which a neighbor change brings power
     *
     * @param fromPos The position of the neighbor that changed
     * @param pos     The position of the notified block
     * @param block   The notifying block as the game passes it; the power at fromPos decides
     * @param world   The {@link class_1937}
     * @return the side of pos facing fromPos, if fromPos is next to pos and gives it weak power; else null
     */
    public static class_2350 getPowerIncomingDirection(class_2338 fromPos, class_2338 pos, class_2248 block, class_1937 world) {
        // Only the six direct neighbours match, so a fromPos equal to pos or diagonal to it gives
        // null.
        for (class_2350 side : class_2350.values()) {
            if (pos.method_10093(side).equals(fromPos)) {
                // Returns on the first matching side. A value of 0 or less gives null rather than
                // the side.
                return world.method_8320(fromPos).method_26195(world, fromPos, side) > 0 ? side : null;
            }
        }
        return null;
    }

    /**
     * Gets a declared field of a class by its index, made accessible
     *
     * @param owner The class that declares the field
     * @param index The index among the declared fields
     * @return the field, or null if there is none at that index or access is refused
     */
    public static Field getSecureField(Class<?> owner, int index) {
        try {
            Field[] fields = owner.getDeclaredFields();
            // Negative or too large indices return null instead of throwing.
            if (index < 0 || index >= fields.length) {
                return null;
            }
            fields[index].setAccessible(true);
            return fields[index];
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Collects the positions reached from a start through neighboring block entities of a type
     *
     * @param type  The type of the block entities to follow
     * @param start The position to start from
     * @param world The {@link class_1937}
     * @param limit The most positions to collect
     * @return the positions reached, without the start unless it is reached again
     */
    public static HashSet<class_2338> getConnectedPositions(Class<?> type, class_2338 start, class_1937 world, int limit) {
        HashSet<class_2338> connected = new HashSet<>();
        HashSet<class_2338> visited = new HashSet<>();
        Queue<class_2338> queue = new ArrayDeque<>();
        // The start is marked visited first, so it is never added to connected.
        visited.add(start);
        queue.add(start);
        // A limit of 0 or less returns an empty set without reading the world.
        while (!queue.isEmpty() && connected.size() < limit) {
            class_2338 current = queue.poll();
            for (class_2350 side : class_2350.values()) {
                class_2338 next = current.method_10093(side);
                // visited.add runs before the type test, so a position that fails the test is
                // never looked up again. The limit test comes first, so the search stops mid-loop
                // once the set is full.
                if (connected.size() < limit && visited.add(next) && type.isInstance(world.method_8321(next))) {
                    connected.add(next);
                    queue.add(next);
                }
            }
        }
        return connected;
    }

    /**
     * @return whether the object is of the type or of a subclass of it; false for null
     */
    public static boolean isSuperClass(Object instance, Class<?> type) {
        // This is true for the type itself and for an implemented interface as well.
        return instance != null && type.isAssignableFrom(instance.getClass());
    }

    /**
     * @return whether every stack is empty
     */
    public static boolean isEmpty(Collection<class_1799> stacks) {
        // An empty collection gives true.
        for (class_1799 stack : stacks) {
            if (!stack.method_7960()) {
                return false;
            }
        }
        return true;
    }

    /**
     * @return whether both stacks hold the same item with the same tag, whatever their counts
     */
    public static boolean areItemTypesEqual(class_1799 first, class_1799 second) {
        // Items are compared by identity. Two null tags count as equal, but one null tag does not.
        return first.method_7909() == second.method_7909() && Objects.equals(first.method_7969(), second.method_7969());
    }
}
