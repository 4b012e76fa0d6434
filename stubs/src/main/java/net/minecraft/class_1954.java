// Stand-in for the host (Minecraft 1.16): a scheduled tick. Equal by position and object; ordered by time, priority, then creation. See README.
package net.minecraft;

import java.util.Objects;

public class class_1954<T> implements Comparable<class_1954<T>> {
    private static long created;

    public final class_2338 field_9322;
    public final long field_9321;
    public final class_1953 field_9320;
    private final T object;
    private final long order = created++;

    public class_1954(class_2338 pos, T object, long time, class_1953 priority) {
        field_9322 = pos;
        this.object = object;
        field_9321 = time;
        field_9320 = priority;
    }

    public T method_8683() {
        return object;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_1954 && field_9322.equals(((class_1954<?>) o).field_9322) && object == ((class_1954<?>) o).object;
    }

    @Override
    public int hashCode() {
        return Objects.hash(field_9322, object);
    }

    @Override
    public int compareTo(class_1954<T> o) {
        int c = Long.compare(field_9321, o.field_9321);
        if (c == 0) c = field_9320.compareTo(o.field_9320);
        return c != 0 ? c : Long.compare(order, o.order);
    }
}
