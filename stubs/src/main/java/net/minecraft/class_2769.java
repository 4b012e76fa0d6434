// Stand-in for the host (Minecraft 1.16): a block state property; its first value is its default. See README.
package net.minecraft;

public abstract class class_2769<T extends Comparable<T>> {
    final T first;

    protected class_2769(T first) {
        this.first = first;
    }
}
