package dev.buildtool.protos;

import java.util.UUID;

import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;

import org.apache.commons.lang3.Validate;

public class NBTWriter {
    private final class_2487 tagCompound;

    /**
     * Constructor
     *
     * @param compoundTag The {@link class_2487} that is written to
     */
    public NBTWriter(class_2487 compoundTag) {
        // Rejects a null tag at construction, so every later write has a target.
        Validate.notNull(compoundTag);
        tagCompound = compoundTag;
    }

    /**
     * Writes a {@link class_243} to the {@link class_2487}
     *
     * @param key    The key
     * @param vector The vector
     * @return self
     */
    public NBTWriter setVector(String key, class_243 vector) {
        // A vector takes three separate keys, so the name "pos" also occupies pos_x, pos_y and
        // pos_z.
        tagCompound.method_10549(key + "_x", vector.field_1352);
        tagCompound.method_10549(key + "_y", vector.field_1351);
        tagCompound.method_10549(key + "_z", vector.field_1350);
        return this;
    }

    /**
     * Writes a short to the {@link class_2487}
     *
     * @param key   The key
     * @param value The value
     * @return self
     */
    public NBTWriter setShort(String key, short value) {
        tagCompound.method_10575(key, value);
        return this;
    }

    /**
     * Writes a byte to the {@link class_2487}
     *
     * @param key   The key
     * @param value The value
     * @return self
     */
    public NBTWriter setByte(String key, byte value) {
        tagCompound.method_10567(key, value);
        return this;
    }

    /**
     * Writes a long to the {@link class_2487}
     *
     * @param key   The key
     * @param value The value
     * @return self
     */
    public NBTWriter setLong(String key, long value) {
        tagCompound.method_10544(key, value);
        return this;
    }

    /**
     * Writes a boolean to the {@link class_2487}
     *
     * @param key   The key
     * @param value The value
     * @return self
     */
    public NBTWriter setBoolean(String key, boolean value) {
        tagCompound.method_10556(key, value);
        return this;
    }

    /**
     * Writes a float to the {@link class_2487}
     *
     * @param key   The key
     * @param value The value
     * @return self
     */
    public NBTWriter setFloat(String key, float value) {
        tagCompound.method_10548(key, value);
        return this;
    }

    /**
     * Writes a double to the {@link class_2487}
     *
     * @param key   The key
     * @param value The value
     * @return self
     */
    public NBTWriter setDouble(String key, double value) {
        tagCompound.method_10549(key, value);
        return this;
    }

    /**
     * Writes a string to the {@link class_2487}
     *
     * @param key   The key
     * @param value The value
     * @return self
     */
    public NBTWriter setString(String key, String value) {
        tagCompound.method_10582(key, value);
        return this;
    }

    /**
     * Writes a {@link class_2487} key, value pair
     *
     * @param key           The key
     * @param compoundTag   A {@link class_2487}
     * @return self
     */
    public NBTWriter setTagCompound(String key, class_2487 compoundTag) {
        tagCompound.method_10566(key, compoundTag);
        return this;
    }

    /**
     * Writes a {@link class_2338} key,value pair
     *
     * @param key The key
     * @param blockPos The {@link class_2338}
     * @return self
     */
    public NBTWriter setPosition(String key, class_2338 blockPos) {
        // The position is packed into one long under the given key, so it must be read back with
        // the matching unpack.
        tagCompound.method_10544(key, blockPos.method_10063());
        return this;
    }

    /**
     * Writes a {@link UUID} to the {@link class_2487}
     *
     * @param key The key
     * @param uuid The uuid
     * @return self
     */
    public NBTWriter setUUID(String key, UUID uuid) {
        // A UUID is written through the tag's own UUID format, so it should be read back with the
        // matching UUID getter, not as a string.
        tagCompound.method_25927(key, uuid);
        return this;
    }

    /**
     * Write an int to the {@link class_2487}
     *
     * @param key The key
     * @param value The value
     * @return self
     */
    public NBTWriter setInt(String key, int value) {
        tagCompound.method_10569(key, value);
        return this;
    }

    /**
     * Gets the done result
     *
     * @return The {@link class_2487}
     */
    public class_2487 getResult() {
        // The same tag that was passed in is returned, and every setter changed it directly.
        return tagCompound;
    }
}
