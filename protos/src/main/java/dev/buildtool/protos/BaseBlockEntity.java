package dev.buildtool.protos;

import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2622;

/**
 * A base {@link class_2586} class which makes sure your class_2586 is always sync'd with the client
 */
public class BaseBlockEntity extends class_2586 {

    /**
     * Constructor
     * @param blockEntityType A {@link class_2591}
     */
    public BaseBlockEntity(class_2591<?> blockEntityType) {
        super(blockEntityType);
    }

    @Override
    public class_2622 method_16886() {
        // Builds the update packet from the full saved data, so the client gets every field that
        // writing to a tag stores, not just a partial update.
        return new class_2622(field_11867, 0, method_11007(new class_2487()));
    }

    @Override
    public class_2487 method_16887() {
        // Adds this entity's saved fields to the base initial-chunk data, so a newly loaded chunk
        // carries the same values as later updates.
        return method_11007(super.method_16887());
    }
}
