/*
 * Contract for implementations that open or close sides and collect obstacle positions; defaults
 * give an empty obstacle set and no own position.
 */
package dev.buildtool.block.relocation.api;

import java.util.HashSet;

import net.minecraft.class_2338;
import net.minecraft.class_2350;

public interface Relocator {

    boolean isSideClosed(class_2350 side);

    default HashSet<class_2338> getObstacles() {
        return new HashSet<>();
    }

    default void addObstacle(class_2338 position) {
        // The default getObstacles builds a new set on each call, so this add keeps nothing unless
        // an implementation returns a set it stores.
        getObstacles().add(position);
    }

    default class_2338 getOwnPosition(){
        return null;
    }

    void setClosed(class_2350 side, boolean closed);

}
