package dev.buildtool.block.relocation;

import java.util.Objects;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

/**
 * Encapsulates block data for easier relocation.
 */
public class BlockData {
    /**
     * The block taken from the state passed to the constructor.
     */
    class_2248 block;
    /**
     * The block state that will get placed
     */
    class_2680 blockState;
    /**
     * The original position the block was in
     */
    class_2338 position;
    /**
     * The block entity
     */
    class_2586 blockEntity;
    /**
     * The CompoundTag from the block's block entity.
     */
    class_2487 entityTag;
    public BlockData(class_2680 blockState, class_2338 position, class_2586 blockEntity) {
        this.blockState = blockState;
        this.position = position;
        this.blockEntity = blockEntity;
        this.block = blockState.method_26204();
        // Without a block entity the tag stays null, so callers must check it before use.
        if (blockEntity != null) {
            this.entityTag = blockEntity.method_11007(new class_2487());
        }
    }
    /**
     * Takes the state from the block entity itself, so blockEntity must not be null here.
     */
    public BlockData(class_2338 position, class_2586 blockEntity) {
        this(blockEntity.method_11010(), position, blockEntity);
    }

    /**
     * Two records are equal when they share a position, whatever their state or entity, so a set
     * keeps only one per position.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BlockData blockData = (BlockData) o;
        return position.equals(blockData.position);
    }

    /**
     * Hashes the position alone to stay consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(position);
    }
}
