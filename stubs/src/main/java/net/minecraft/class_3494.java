// Stand-in for the host (Minecraft 1.16): a tag of blocks; no data fills one here. See README.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_3494<T> {
    private final Set<T> values = new HashSet<>();

    public boolean method_15141(T entry) {
        return values.contains(entry);
    }
}
