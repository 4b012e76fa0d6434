// Stand-in for the host (Minecraft 1.16): a world of chunks made on demand, its block entities,
// entities and tick scheduler. Light, listeners and comparators are not kept. See README.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

public class class_1937 implements class_1936 {
    public final boolean field_9236;
    long time;
    private final Map<Long, class_2818> chunks = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final class_1949<class_2248> tickScheduler;
    private final class_2802 chunkManager = new class_2802();
    private final class_3695 profiler = new class_3695();

    public class_1937(boolean isClient) {
        field_9236 = isClient;
        tickScheduler = new class_1949<>(this, tick -> {
            class_2680 state = method_8320(tick.field_9322);
            if (state.method_27852(tick.method_8683()))
                tick.method_8683().method_9588(state, (class_3218) this, tick.field_9322, new Random());
        });
    }

    public static boolean method_8518(class_2338 pos) {
        return pos.method_10264() < 0 || pos.method_10264() >= 256;
    }

    public boolean method_27982() {
        return false;
    }

    public class_2818 method_8500(class_2338 pos) {
        return chunks.computeIfAbsent((long) (pos.method_10263() >> 4) << 32 | (pos.method_10260() >> 4 & 0xFFFFFFFFL), key -> new class_2818());
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2826 section = method_8518(pos) ? null : method_8500(pos).method_12006()[pos.method_10264() >> 4];
        return section == null ? class_2246.field_10124.method_9564()
                : section.method_12254(pos.method_10263() & 15, pos.method_10264() & 15, pos.method_10260() & 15);
    }

    /** The block entity there; one is made for a block that has one and none is stored. */
    public class_2586 method_8321(class_2338 pos) {
        Map<class_2338, class_2586> stored = method_8500(pos).blockEntities;
        class_2586 entity = stored.get(pos);
        class_2248 block = method_8320(pos).method_26204();
        if (entity == null && block instanceof class_2343) {
            entity = ((class_2343) block).method_10123(this);
            if (entity != null) {
                entity.field_11863 = this;
                entity.field_11867 = pos;
                stored.put(pos, entity);
            }
        }
        return entity;
    }

    public void method_8544(class_2338 pos) {
        method_8500(pos).blockEntities.remove(pos);
    }

    /** Places a state and notifies the neighbours with the block it replaced. */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        class_2826[] sections = method_8500(pos).method_12006();
        int index = pos.method_10264() >> 4;
        if (sections[index] == null) sections[index] = new class_2826(index << 4);
        class_2680 old = sections[index].method_16675(pos.method_10263() & 15, pos.method_10264() & 15, pos.method_10260() & 15, state);
        if (old.method_26204() != state.method_26204()) method_8544(pos);
        method_8408(pos, old.method_26204());
        // Always true here. The host returns false for a position outside the build height, or for
        // a state equal to the one already there.
        return true;
    }

    public void method_8408(class_2338 pos, class_2248 block) {
        // Neighbours are told in this enum's order, down first; the host goes west, east, down,
        // up, north, south.
        for (class_2350 side : class_2350.values()) {
            class_2338 neighbour = pos.method_10093(side);
            class_2680 state = method_8320(neighbour);
            state.method_26204().method_9612(state, this, neighbour, block, pos, false);
        }
    }

    public class_1949<class_2248> method_8397() {
        return tickScheduler;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    /** The entities of a class whose position lies inside the box; a null predicate takes all. */
    @SuppressWarnings("unchecked")
    public <T extends class_1297> List<T> method_8390(Class<? extends T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        // Only the entity's position is tested. The host tests its bounding box, so an entity that
        // only overlaps the box is found there but not here.
        for (class_1297 entity : entities)
            if (type.isInstance(entity) && box.contains(entity.method_23317(), entity.method_23318(), entity.method_23321())
                    && (predicate == null || predicate.test((T) entity)))
                found.add((T) entity);
        return found;
    }

    public class_3695 method_16107() { return profiler; }
    public class_2802 method_8398() { return chunkManager; }
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) { }
    public void method_8455(class_2338 pos, class_2248 block) { }
    public void method_19282(class_2338 pos, class_2680 oldState, class_2680 newState) { }
}
