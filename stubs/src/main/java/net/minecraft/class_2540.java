// Stand-in for the host (Minecraft 1.16): a packet buffer over a netty ByteBuf. See README.
package net.minecraft;

import io.netty.buffer.ByteBuf;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;

public class class_2540 {
    private final ByteBuf buf;

    public class_2540(ByteBuf buf) {
        this.buf = buf;
    }

    /** A buffer over a copy of what is written so far, for one reader. */
    public class_2540 copy() {
        return new class_2540(buf.copy());
    }

    public void method_10807(class_2338 pos) {
        buf.writeLong(pos.method_10063());
    }

    public class_2338 method_10811() {
        return class_2338.method_10092(buf.readLong());
    }

    public void method_10804(int value) {
        while ((value & ~0x7F) != 0) {
            buf.writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
    }

    public int method_10816() {
        int value = 0;
        // This loop has no length limit; the host throws once a VarInt runs past five bytes.
        for (int shift = 0; ; shift += 7) {
            byte b = buf.readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    public void method_10817(Enum<?> value) {
        method_10804(value.ordinal());
    }

    public <T extends Enum<T>> T method_10818(Class<T> type) {
        return type.getEnumConstants()[method_10816()];
    }

    /** Writes the tag serialized, behind its length. */
    public void method_10794(class_2487 tag) {
        // Uses Java serialization, not the host's binary tag format, so only method_10798 here
        // reads it back.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(tag);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        buf.writeInt(bytes.size()).writeBytes(bytes.toByteArray());
    }

    public class_2487 method_10798() {
        byte[] bytes = new byte[buf.readInt()];
        buf.readBytes(bytes);
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return (class_2487) in.readObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
