// Stand-in for the host (Minecraft 1.16): a block's state manager; one shared state per combination of values. See README.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2689 {
    private final class_2248 owner;
    private final Map<Map<class_2769<?>, Comparable<?>>, class_2680> states = new HashMap<>();
    private final class_2680 defaultState;

    class_2689(class_2248 owner, List<class_2769<?>> properties) {
        this.owner = owner;
        Map<class_2769<?>, Comparable<?>> values = new HashMap<>();
        for (class_2769<?> property : properties) values.put(property, property.first);
        defaultState = state(values);
    }

    public class_2680 method_11664() {
        return defaultState;
    }

    class_2680 state(Map<class_2769<?>, Comparable<?>> values) {
        // States are made on first request, so raw ids follow request order; the host makes every
        // combination when the manager is built.
        return states.computeIfAbsent(values, key -> new class_2680(owner, key));
    }

    public static class class_2690<O, S> {
        final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690<O, S> method_11667(class_2769<?>... added) {
            properties.addAll(Arrays.asList(added));
            return this;
        }
    }
}
