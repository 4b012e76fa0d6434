/*
 * Defines the platform block, which creates its entity from BlockRelocation.platformEntityType and
 * lets a click with an empty stack flip the clicked side between closed and open.
 */
package dev.buildtool.block.relocation;

import dev.buildtool.protos.DefaultBlock;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class Platform extends DefaultBlock implements class_2343 {
    public Platform(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_1922 world) {
        return BlockRelocation.platformEntityType.method_11032();
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Only when the method_6047 stack is empty does the click toggle a side; otherwise
        // DefaultBlock's handling runs instead.
        if (player.method_6047().method_7960()) {
            PlatformEntity platformEntity = (PlatformEntity) world.method_8321(pos);
            class_2350 side = hit.method_17780();
            // Inverts the stored flag for the face named by the hit result, e.g. an open
            // field_11034 side (false) becomes closed (true).
            platformEntity.sideStates.put(side, !platformEntity.sideStates.get(side));
            platformEntity.method_5431();
            return class_1269.field_5812;
        }
        return super.method_9534(state, world, pos, player, hand, hit);
    }
}
