/*
 * Checks, against the stub host, a slot inventory that merges, splits and survives a write and
 * read through a tag, a chained tag writer, a pipe block's outline and collision boxes, a colour
 * packed into one int, and the tags a block entity sends to clients. The two items registered when
 * the class loads are the only shared state. Each test builds its own objects, and ScreensTest
 * uses the same items.
 */
package dev.buildtool.protos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3614;
import net.minecraft.class_4970;

import org.junit.jupiter.api.Test;

/**
 * The inventory, NBTWriter, PipeBlock, IntegerColor and BaseBlockEntity.
 */
class LibraryTest {
    /**
     * The tag round trip needs these in the registry, because a stack is written by its registry
     * id and read back by looking that id up.
     */
    static final class_1792 ITEM = item("item"), OTHER = item("other");

    static class_1792 item(String name) {
        return class_2378.method_10230(class_2378.field_11142, new class_2960(Protos.ID, name), new class_1792(new class_1792.class_1793()));
    }

    @Test
    void inventoryMergesTakesEmptySlotsSplitsAndRoundTrips() {
        DefaultInventory inventory = new DefaultInventory(3);
        // The call returns how many items moved, here all 10 into the empty slot 0. The next 5
        // merge there for 15, and OTHER, which cannot merge, takes slot 1, leaving one slot empty.
        assertEquals(10, inventory.addStack(new class_1799(ITEM, 10)));
        assertEquals(5, inventory.addStack(new class_1799(ITEM, 5)));
        inventory.addStack(new class_1799(OTHER, 1));
        assertEquals(15, inventory.method_5438(0).method_7947());
        assertSame(OTHER, inventory.method_5438(1).method_7909());
        assertEquals(1, inventory.getEmptySlotCount());
        // Splitting 4 off slot 0 returns them and leaves 15 - 4 = 11 behind.
        assertEquals(4, inventory.method_5434(0, 4).method_7947());
        assertEquals(11, inventory.method_5438(0).method_7947());

        DefaultInventory read = new DefaultInventory(3);
        read.readFromTag(inventory.writeToTag());
        assertEquals(11, read.method_5438(0).method_7947());
        assertSame(OTHER, read.method_5441(1).method_7909());
        assertTrue(read.method_5438(1).method_7960());
        read.method_5448();
        assertTrue(read.method_5442());
    }

    @Test
    void addStackMovesOneItemIntoANearlyFullStackFillsItExactlyKeepsTagsApartAndStopsWhenFull() {
        DefaultInventory inventory = new DefaultInventory(2);
        inventory.addStack(new class_1799(ITEM, 60));
        class_1799 incoming = new class_1799(ITEM, 10);
        // Slot 0 holds 60 and has room for 4, yet one call moves just 1: the result is 1, 9 stay
        // in the incoming stack and the slot reaches 61.
        assertEquals(1, inventory.addStack(incoming));
        assertEquals(9, incoming.method_7947());
        assertEquals(61, inventory.method_5438(0).method_7947());
        assertEquals(3, inventory.addStack(new class_1799(ITEM, 3)));
        assertEquals(64, inventory.method_5438(0).method_7947());

        class_1799 tagged = new class_1799(ITEM, 1);
        tagged.method_7980(new class_2487());
        // Slot 0 is full at 64, so the tagged stack goes to slot 1, where assertSame shows the
        // given instance is stored, not a copy. After that no slot is left for OTHER.
        inventory.addStack(tagged);
        assertSame(tagged, inventory.method_5438(1));
        assertEquals(0, inventory.addStack(new class_1799(OTHER, 1)));
    }

    @Test
    void nbtWriterWritesEveryKeyIntoTheGivenTag() {
        class_2487 tag = new class_2487(), inner = new class_2487();
        UUID uuid = UUID.randomUUID();
        class_2338 pos = new class_2338(-3, 70, 12);
        assertSame(tag, new NBTWriter(tag).setVector("v", new class_243(1, 2, 3)).setShort("s", (short) 4).setByte("b", (byte) 5)
                .setLong("l", 6).setBoolean("z", true).setFloat("f", 7.5f).setDouble("d", 8.5).setString("t", "text")
                .setTagCompound("c", inner).setPosition("p", pos).setUUID("u", uuid).setInt("i", 9).getResult());
        // A vector becomes three doubles under the key plus _x, _y and _z. A position, checked
        // below, is one packed long that decodes back to the same coordinates.
        assertEquals(1, tag.method_10574("v_x"));
        assertEquals(2, tag.method_10574("v_y"));
        assertEquals(3, tag.method_10574("v_z"));
        assertEquals(4, tag.method_10568("s"));
        assertEquals(5, tag.method_10571("b"));
        assertEquals(6, tag.method_10537("l"));
        assertTrue(tag.method_10577("z"));
        assertEquals(7.5f, tag.method_10583("f"));
        assertEquals(8.5, tag.method_10574("d"));
        assertEquals("text", tag.method_10558("t"));
        assertSame(inner, tag.method_10562("c"));
        assertEquals(pos, class_2338.method_10092(tag.method_10537("p")));
        assertEquals(uuid, tag.method_25926("u"));
        assertEquals(9, tag.method_10550("i"));
    }

    @Test
    void pipeIsUnconnectedByDefaultAndOutlinesAnArmPerConnection() {
        // No connection is ever found and a neighbour update changes nothing, so the pipe never
        // looks at its surroundings and the shape calls below can run with a null world and
        // position.
        PipeBlock pipe = new PipeBlock(class_4970.class_2251.method_9637(class_3614.field_15914)) {
            @Override
            public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 pos, class_2338 facingPos) {
                return state;
            }

            @Override
            protected boolean checkConnection(class_1936 level, class_2338 pos, class_2350 face) {
                return false;
            }
        };
        class_2680 state = pipe.method_9564();
        assertFalse(state.method_11654(PipeBlock.UP));
        // With no arms the outline is the centre cube, 0.25 to 0.75 on each axis.
        assertBox(0.25, 0.25, 0.25, 0.75, 0.75, 0.75, pipe.method_9530(state, null, null, null).method_1107());
        class_2680 connected = state.method_11657(PipeBlock.UP, true).method_11657(PipeBlock.WEST, true);
        // An UP arm raises the top to 1 and a WEST arm lowers the west side to 0, while the
        // collision box below stays the centre cube.
        assertBox(0, 0.25, 0.25, 0.75, 1, 0.75, pipe.method_9530(connected, null, null, null).method_1107());
        assertBox(0.25, 0.25, 0.25, 0.75, 0.75, 0.75, pipe.method_9549(connected, null, null, null).method_1107());
    }

    static void assertBox(double x1, double y1, double z1, double x2, double y2, double z2, class_238 box) {
        assertEquals(x1, box.field_1323);
        assertEquals(y1, box.field_1322);
        assertEquals(z1, box.field_1321);
        assertEquals(x2, box.field_1320);
        assertEquals(y2, box.field_1325);
        assertEquals(z2, box.field_1324);
    }

    @Test
    void integerColorReadsRgbaAndGivesArgb() {
        // The int is read as RGBA, with red in the high byte and alpha 0x80 in the low one; ARGB
        // moves alpha to the top, giving 0x80ff43cd.
        IntegerColor color = new IntegerColor(0xff43cd80);
        assertEquals(0xff, color.getRed());
        assertEquals(0x43, color.getGreen());
        assertEquals(0xcd, color.getBlue());
        assertEquals(0x80ff43cd, color.getARGBColor());
    }

    @Test
    void baseBlockEntityPacketAndChunkTagCarryItsSavedFields() {
        BaseBlockEntity entity = new BaseBlockEntity(null) {
            @Override
            public class_2487 method_11007(class_2487 tag) {
                tag.method_10569("energy", 42);
                return super.method_11007(tag);
            }
        };
        entity.method_10998(new class_2338(1, 2, 3));
        // The update packet carries the subclass's field and the position set above, z = 3 among
        // them, and the initial chunk tag carries the subclass's field too.
        assertEquals(42, entity.method_16886().tag.method_10550("energy"));
        assertEquals(3, entity.method_16886().tag.method_10550("z"));
        assertEquals(42, entity.method_16887().method_10550("energy"));
    }
}
