// Stand-in for the host (Minecraft 1.16): a world's tick scheduler. Its third and fourth declared
// fields are the set and the ordered set of scheduled ticks, which always change together. See README.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Consumer;

public class class_1949<T> {
    private final class_1937 world;
    private final Consumer<class_1954<T>> runner;
    private final Set<class_1954<T>> scheduled = new HashSet<>();
    private final TreeSet<class_1954<T>> ordered = new TreeSet<>();

    class_1949(class_1937 world, Consumer<class_1954<T>> runner) {
        this.world = world;
        this.runner = runner;
    }

    /** Schedules at the world's time plus the delay, unless the same position and object are scheduled already. */
    public void method_8676(class_2338 pos, T object, int delay) {
        class_1954<T> tick = new class_1954<>(pos, object, world.time + delay, class_1953.NORMAL);
        if (scheduled.add(tick)) ordered.add(tick);
    }

    public boolean method_8674(class_2338 pos, T object) {
        return scheduled.contains(new class_1954<>(pos, object, 0, class_1953.NORMAL));
    }

    /** Takes the due ticks out of both sets, then runs them. */
    void runDue() {
        List<class_1954<T>> due = new ArrayList<>();
        // Every due tick runs; Minecraft runs at most 65536 per tick and keeps the rest.
        while (!ordered.isEmpty() && ordered.first().field_9321 <= world.time) {
            class_1954<T> tick = ordered.pollFirst();
            scheduled.remove(tick);
            due.add(tick);
        }
        due.forEach(runner);
    }
}
