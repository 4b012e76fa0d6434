/*
 * Holds one closed/open flag per direction for a platform, plus a set of blocker positions, and
 * exposes both through Relocator. The field_11033 side starts closed and the other five start
 * open. The flags are written into the tag under each direction's method_10151 name and read back
 * from it; Platform flips them on click, PlatformRenderer colours faces by them, and the client
 * sync handler clears the blockers.
 */
package dev.buildtool.block.relocation;

import dev.buildtool.block.relocation.api.Relocator;
import dev.buildtool.protos.BaseBlockEntity;

import java.util.HashMap;
import java.util.HashSet;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public class PlatformEntity extends BaseBlockEntity implements Relocator {
    HashMap<class_2350, Boolean> sideStates;
    /**
     * getObstacles returns this same set, so callers fill or clear it in place.
     */
    final HashSet<class_2338> blockers = new HashSet<>(5);
    public PlatformEntity(class_2591<PlatformEntity> blockEntityType) {
        super(blockEntityType);
        sideStates = new HashMap<>(6);
        sideStates.put(class_2350.field_11033, true);
        sideStates.put(class_2350.field_11034, false);
        sideStates.put(class_2350.field_11039, false);
        sideStates.put(class_2350.field_11043, false);
        sideStates.put(class_2350.field_11035, false);
        sideStates.put(class_2350.field_11036, false);
    }

    @Override
    public class_2487 method_11007(class_2487 compoundTag) {
        sideStates.forEach((direction, closed)-> compoundTag.method_10556(direction.method_10151(), closed));
        return super.method_11007(compoundTag);
    }

    @Override
    public void method_11014(class_2680 blockState, class_2487 compoundTag) {
        super.method_11014(blockState, compoundTag);
        // Flags are read only when the field_11034 key exists, so a tag without side data leaves
        // the current flags unchanged.
        if (compoundTag.method_10545(class_2350.field_11034.method_10151())) {
            for (class_2350 value : class_2350.values()) {
                sideStates.put(value, compoundTag.method_10577(value.method_10151()));
            }
        }
    }

    @Override
    public boolean isSideClosed(class_2350 side) {
        // The constructor puts all six directions, so a lookup finds a stored flag to unbox.
        return sideStates.get(side);
    }
    @Override
    public HashSet<class_2338> getObstacles() {
        return blockers;
    }

    @Override
    public class_2338 getOwnPosition() {
        return this.field_11867;
    }
    @Override
    public void setClosed(class_2350 side, boolean closed) {
        sideStates.put(side, closed);
    }
}
