/*
 * Runs both entrypoints once, then checks each job of the mod against a small layout rebuilt for
 * every test: a relocator at (0,64,0), a platform at (1,64,0) with its west side closed, and stone
 * at (1,65,0). Most tests change that layout, call powerFromWest to power the relocator and tick
 * the server world once, and then assert which blocks stand where. Others drive the blocks through
 * their use methods, the relocator screen, the sync packet, the renderer and the config file.
 * Entity data is checked by writing a tag and reading it into a fresh entity made by the
 * registered type.
 */
package dev.buildtool.block.relocation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.buildtool.protos.BaseBlockEntity;
import dev.buildtool.protos.DefaultBlock;
import dev.buildtool.protos.DefaultInventory;
import dev.buildtool.protos.RadioButton;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendereregistry.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;
import net.fabricmc.fabric.api.network.ServerSidePacketRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2777;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3614;
import net.minecraft.class_3965;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4970;
import net.minecraft.class_824;
import net.minecraft.class_827;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * The mod's jobs, through its entrypoints, its registered blocks and the stand-in world and packets.
 */
class RelocationTest {
    /**
     * Deleted before loading, so the client entrypoint writes a fresh file with the default
     * colours, which the config test then reads.
     */
    static final Path CONFIG = Paths.get("config", "block_relocation.properties");
    /**
     * Looked up from the registry after loading, not taken from BlockRelocation's fields, so the
     * tests also check the registration ids.
     */
    static class_2248 relocator, platform;

    final class_3218 server = new class_3218();
    final class_1937 client = new class_1937(true);
    final class_3222 player = new class_3222(server);
    final class_1657 clientPlayer = new class_1657(client);
    /** The relocator, with a platform east of it whose west side is closed, and stone on top. */
    final class_2338 origin = new class_2338(0, 64, 0), platformPos = east(origin), top = platformPos.method_10084();

    /**
     * Runs once for the whole class, so every test shares the registries, packet handlers and
     * colours set here.
     */
    @BeforeAll
    static void load() throws Exception {
        Files.deleteIfExists(CONFIG);
        new BlockRelocation().onInitialize();
        new BlockRelocationClient().onInitializeClient();
        relocator = class_2378.field_11146.method_10223(new class_2960("block_relocation", "relocator"));
        platform = class_2378.field_11146.method_10223(new class_2960("block_relocation", "platform"));
    }

    /**
     * JUnit builds a new instance for each test method by default, so each test starts from fresh
     * worlds, a fresh player and this same layout.
     */
    RelocationTest() {
        class_310.method_1551().field_1724 = clientPlayer;
        ClientSidePacketRegistry.INSTANCE.serverPlayer = player;
        server.method_8649(player);
        // The player starts at y 200, well above the layout, so a move does not carry it. Tests
        // that need the player nearby move it first.
        player.method_5641(0.5, 200, 0.5, 0, 0);
        server.method_8501(origin, relocator.method_9564());
        server.method_8501(platformPos, platform.method_9564());
        server.method_8501(top, class_2246.field_10340.method_9564());
        // The closed west side is the one facing the relocator.
        platformAt(platformPos).setClosed(class_2350.field_11039, true);
    }

    static class_2338 east(class_2338 pos) {
        return pos.method_10093(class_2350.field_11034);
    }

    PlatformEntity platformAt(class_2338 pos) {
        return (PlatformEntity) server.method_8321(pos);
    }

    /** Powers the relocator from its west side, which by default pushes east, and ticks. */
    void powerFromWest() {
        // The block placed at (-1,64,0) is the power source, and the single tick lets the
        // relocator act on it.
        server.method_8501(origin.method_10093(class_2350.field_11039), class_2246.field_10002.method_9564());
        server.method_18765(() -> true);
    }

    void assertBlock(class_2248 block, class_1937 world, class_2338 pos) {
        assertSame(block, world.method_8320(pos).method_26204());
    }

    @Test
    void loadingRegistersBlocksItemsTypesHandlersAndRenderer() {
        assertInstanceOf(RelocatorBlock.class, relocator);
        assertInstanceOf(Platform.class, platform);
        assertInstanceOf(class_1747.class, class_2378.field_11142.method_10223(new class_2960("block_relocation", "platform")));
        assertInstanceOf(RelocatorEntity.class, BlockRelocation.relocatorEntityType.method_11032());
        assertSame(BlockRelocation.platformEntityType, class_2378.field_11137.method_10223(new class_2960("block_relocation", "platform")));
        assertTrue(ServerSidePacketRegistry.INSTANCE.handlers.containsKey(BlockRelocation.RELOCATOR));
        assertTrue(ClientSidePacketRegistry.INSTANCE.handlers.containsKey(BlockRelocation.PLATFORMSYNC));
        assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.layers.get(platform));
        assertTrue(BlockEntityRendererRegistry.INSTANCE.renderers.containsKey(BlockRelocation.platformEntityType));
    }

    @Test
    void poweredRelocatorMovesItsPlatformAndTheBlockOnItWithTheirData() {
        // Closing a second side here lets the check after the move see state that this test set.
        platformAt(platformPos).setClosed(class_2350.field_11043, true);
        powerFromWest();
        // The old cell (1,64,0) is left empty, and the platform and stone each shift one block
        // east, to (2,64,0) and (2,65,0), while the relocator stays.
        assertBlock(class_2246.field_10124, server, platformPos);
        assertBlock(platform, server, east(platformPos));
        assertBlock(class_2246.field_10340, server, east(top));
        assertBlock(relocator, server, origin);
        PlatformEntity moved = platformAt(east(platformPos));
        assertTrue(moved.isSideClosed(class_2350.field_11043));
        // The moved entity reports its new position, not the one it was built at.
        assertEquals(east(platformPos), moved.getOwnPosition());
    }

    @Test
    void platformSidesFlipOnEmptyHandedUseAndSurviveTheTag() {
        PlatformEntity entity = platformAt(platformPos);
        // A new platform starts with its bottom side closed and its top open.
        assertTrue(entity.isSideClosed(class_2350.field_11033));
        assertFalse(entity.isSideClosed(class_2350.field_11036));
        // The hit point (1.5,65,0.5) lies on the upper face of the platform at (1,64,0), so the
        // use targets its top side.
        class_3965 hit = new class_3965(new class_243(1.5, 65, 0.5), class_2350.field_11036, platformPos, false);
        // With an empty main hand, the use flips the top side to closed.
        platform.method_9534(platform.method_9564(), server, platformPos, player, class_1268.field_5808, hit);
        assertTrue(entity.isSideClosed(class_2350.field_11036));
        // With a platform item in slot 0, the same use leaves the side as it is.
        player.field_7514.method_5447(0, new class_1799(class_2378.field_11142.method_10223(new class_2960("block_relocation", "platform")), 1));
        platform.method_9534(platform.method_9564(), server, platformPos, player, class_1268.field_5808, hit);
        assertTrue(entity.isSideClosed(class_2350.field_11036));
        player.field_7514.method_5447(0, class_1799.field_8037);
        platform.method_9534(platform.method_9564(), server, platformPos, player, class_1268.field_5808, hit);
        assertFalse(entity.isSideClosed(class_2350.field_11036));

        PlatformEntity read = BlockRelocation.platformEntityType.method_11032();
        // Writing into a new tag and reading it into an entity made by the type checks that all
        // six sides survive a round trip.
        read.method_11014(platform.method_9564(), entity.method_11007(new class_2487()));
        for (class_2350 side : class_2350.values()) assertEquals(entity.isSideClosed(side), read.isSideClosed(side));
    }

    @Test
    void pushDirectionsChosenOnTheClientReachTheServerRelocator() throws Exception {
        // The relocator is placed in the client world as well, since the screen is opened from the
        // client entity.
        client.method_8501(origin, relocator.method_9564());
        RelocatorEntity shown = (RelocatorEntity) client.method_8321(origin);
        // This entry is set on the client entity only, so the button check shows the screen starts
        // from that entity's map.
        shown.directions.put(class_2350.field_11043, class_2350.field_11036);
        // Using the relocator in the client world makes RelocatorUI the current screen. The hit
        // result is not needed here and is passed as null.
        relocator.method_9534(relocator.method_9564(), client, origin, clientPlayer, class_1268.field_5808, null);
        RelocatorUI screen = (RelocatorUI) class_310.method_1551().field_1755;
        // The screen's widget list is read by reflection and filtered to the radio buttons, which
        // the next loop expects in row order.
        Field widgets = class_437.class.getDeclaredField("buttons");
        widgets.setAccessible(true);
        List<RadioButton> buttons = new ArrayList<>();
        for (Object widget : (List<?>) widgets.get(screen)) if (widget instanceof RadioButton) buttons.add((RadioButton) widget);
        for (class_2350 side : class_2350.values())
            for (class_2350 target : class_2350.values())
                assertEquals(shown.directions.get(side) == target, buttons.get(6 * side.ordinal() + target.ordinal()).isSelected());
        // The click lands one pixel inside the cell for target up in the west row. With up at
        // ordinal 1 and west at ordinal 4, that is x 100 + 34 + 1 = 135 and y 40 + 80 + 1 = 121.
        screen.method_25402(100 + 34 * class_2350.field_11036.ordinal() + 1, 40 + 20 * class_2350.field_11039.ordinal() + 1, 0);
        // Closing the screen sends the relocator packet, whose handler sets the server entity's
        // directions.
        screen.method_25419();
        RelocatorEntity entity = (RelocatorEntity) server.method_8321(origin);
        assertSame(class_2350.field_11036, entity.directions.get(class_2350.field_11039));
        // Power from the west now pushes up, so the platform goes from (1,64,0) to (1,65,0) and
        // the stone from (1,65,0) to (1,66,0).
        powerFromWest();
        assertBlock(platform, server, platformPos.method_10084());
        assertBlock(class_2246.field_10340, server, top.method_10084());

        RelocatorEntity read = BlockRelocation.relocatorEntityType.method_11032();
        read.method_11014(relocator.method_9564(), entity.method_11007(new class_2487()));
        assertEquals(entity.directions, read.directions);
    }

    /** A second platform east of the first: the first moves into its cell, which the client still shows as a platform. */
    @Test
    void syncRebuildsTheMovedPlatformsOnTheClient() {
        player.method_5641(0.5, 100, 0.5, 0, 0);
        // The second platform is added to both worlds, and only the client gets stone at (3,64,0).
        // After the move, the server holds platforms at (2,64,0) and (3,64,0).
        server.method_8501(east(platformPos), platform.method_9564());
        client.method_8501(east(platformPos), platform.method_9564());
        client.method_8501(east(east(platformPos)), class_2246.field_10340.method_9564());
        PlatformEntity stale = (PlatformEntity) client.method_8321(east(platformPos));
        // A stored obstacle makes it visible whether the sync rebuilds this entity from the first
        // platform's tag.
        stale.addObstacle(origin);
        powerFromWest();
        // The sync replaces the client's stone at (3,64,0) with a platform.
        assertBlock(platform, client, east(east(platformPos)));
        // The entity object at (2,64,0) is reused. It now carries the first platform's closed west
        // side, no obstacles and its new position.
        assertTrue(stale.isSideClosed(class_2350.field_11039));
        assertTrue(stale.getObstacles().isEmpty());
        assertEquals(east(platformPos), stale.getOwnPosition());
    }

    @Test
    @SuppressWarnings("unchecked")
    void rendererDrawsEachVisibleFaceAsOneQuadInItsColour() {
        List<int[]> colours = new ArrayList<>();
        // The consumer ignores positions and records only the colour of each vertex.
        class_4588 consumer = new class_4588() {
            @Override
            public class_4588 method_22918(net.minecraft.class_1159 matrix, float x, float y, float z) {
                return this;
            }

            @Override
            public class_4588 method_1336(int red, int green, int blue, int alpha) {
                colours.add(new int[]{red, green, blue});
                return this;
            }

            @Override
            public void method_1344() { }
        };
        class_827<PlatformEntity> renderer = (class_827<PlatformEntity>) BlockEntityRendererRegistry.INSTANCE.renderers
                .get(BlockRelocation.platformEntityType).apply(new class_824());
        // Every render layer gets the same consumer, so all drawing is recorded.
        renderer.method_3569(platformAt(platformPos), 0, new class_4587(), layer -> consumer, 0, 0);
        // Sixteen colours at four vertices a quad means four quads for the platform at (1,64,0):
        // one in the closed colour and three in the open colour.
        assertEquals(4 * 4, colours.size());
        long closed = colours.stream().filter(c -> c[0] == 0x99 && c[1] == 0x99 && c[2] == 0x99).count();
        long open = colours.stream().filter(c -> c[0] == 0x2d && c[1] == 0x5e && c[2] == 0x77).count();
        assertEquals(4, closed);
        assertEquals(3 * 4, open);
    }

    @Test
    void configIsWrittenWithDefaultsReadBackAndRefusesNonHex() throws Exception {
        // The file exists because load deleted it and the client entrypoint then wrote the
        // defaults. Properties escapes each space in a key with a backslash.
        String written = new String(Files.readAllBytes(CONFIG));
        assertTrue(written.contains("Platform\\ closed\\ side\\ color=999999"));
        assertTrue(written.contains("Platform\\ open\\ side\\ color=2d5e77"));
        try {
            // The next client load reads a file holding only the closed colour. The value ff0000
            // gives red 255 and green 0, which shows values are read as hex.
            Files.write(CONFIG, "Platform\\ closed\\ side\\ color=ff0000\n".getBytes());
            new BlockRelocationClient().onInitializeClient();
            assertEquals(0xff, BlockRelocationClient.closedSideColor.getRed());
            assertEquals(0, BlockRelocationClient.closedSideColor.getGreen());
            Files.write(CONFIG, "Platform\\ closed\\ side\\ color=grey\n".getBytes());
            assertThrows(NumberFormatException.class, () -> new BlockRelocationClient().onInitializeClient());
        } finally {
            // The file is deleted and the defaults are written again, since the colours are static
            // and other tests use them.
            Files.delete(CONFIG);
            new BlockRelocationClient().onInitializeClient();
        }
    }

    @Test
    void aBlockerStopsTheWholeMove() {
        // Stone at (2,65,0) is in the way of the stone on top. The assertions show the whole move
        // is cancelled, not only the blocked part.
        server.method_8501(east(top), class_2246.field_10340.method_9564());
        powerFromWest();
        assertBlock(platform, server, platformPos);
        assertBlock(class_2246.field_10340, server, top);
        assertBlock(class_2246.field_10124, server, east(platformPos));
    }

    /** Bedrock is never grabbed, and a platform's closed side grabs nothing, yet either blocks what moves into it. */
    @ParameterizedTest
    @ValueSource(booleans = {false, true})
    void aBlockThatIsNotGrabbedStillBlocks(boolean aheadOfTheClosedFront) {
        // With false, bedrock goes to (2,65,0), ahead of the stone on top. With true, it goes to
        // (2,64,0), right in front of the platform's east side, which is closed here.
        class_2338 blocked = aheadOfTheClosedFront ? east(platformPos) : east(top);
        platformAt(platformPos).setClosed(class_2350.field_11034, true);
        server.method_8501(blocked, class_2246.field_9987.method_9564());
        powerFromWest();
        assertBlock(platform, server, platformPos);
        assertBlock(class_2246.field_9987, server, blocked);
    }

    @Test
    void closedSidesAndUnbreakableBlocksAreNotGrabbed() {
        // With the top side closed, the stone stays at (1,65,0) and the bedrock at (1,64,1) is not
        // grabbed, yet the platform still moves to (2,64,0).
        platformAt(platformPos).setClosed(class_2350.field_11036, true);
        class_2338 south = platformPos.method_10093(class_2350.field_11035);
        server.method_8501(south, class_2246.field_9987.method_9564());
        powerFromWest();
        assertBlock(platform, server, east(platformPos));
        assertBlock(class_2246.field_10340, server, top);
        assertBlock(class_2246.field_9987, server, south);
    }

    @Test
    void aBlockOnTheTrailingSideFollowsItsPlatform() {
        // trailing is (0,64,1). A second platform goes at (1,64,1), south of the first, with stone
        // on its west side, the side away from the push.
        class_2338 trailing = platformPos.method_10093(class_2350.field_11035).method_10093(class_2350.field_11039);
        platformAt(platformPos).setClosed(class_2350.field_11035, true);
        server.method_8501(trailing.method_10093(class_2350.field_11034), platform.method_9564());
        server.method_8501(trailing, class_2246.field_10340.method_9564());
        powerFromWest();
        // The stone moves into the second platform's old cell (1,64,1), and that platform moves to
        // (2,64,1).
        assertBlock(class_2246.field_10340, server, east(trailing));
        assertBlock(platform, server, east(east(trailing)));
    }

    /** With no other tick, fewer ticks than moved blocks; with three more, more ticks than moved blocks. */
    @ParameterizedTest
    @ValueSource(ints = {0, 3})
    void scheduledTicksAndEntitiesOnTopMoveAlong(int otherTicks) {
        // A stone tick is scheduled at (1,65,0) with delay 20. otherTicks adds zero or three more
        // at x 100, far from the move, giving one or four ticks against the two moved blocks.
        server.method_8397().method_8676(top, class_2246.field_10340, 20);
        for (int i = 0; i < otherTicks; i++) server.method_8397().method_8676(new class_2338(100, 64, i), class_2246.field_10340, 20);
        // The player stands on the stone at (1,65,0), whose top is at y 66.
        player.method_5641(1.5, 66, 0.5, 0, 0);
        powerFromWest();
        // The scheduled tick follows the stone to (2,65,0), and none is left at the old cell.
        assertTrue(server.method_8397().method_8674(east(top), class_2246.field_10340));
        assertFalse(server.method_8397().method_8674(top, class_2246.field_10340));
        // The player is carried one block east, from x 1.5 to 2.5, and the first packet sent to it
        // holds that x.
        assertEquals(2.5, player.method_23317());
        class_2777 sent = (class_2777) player.field_13987.sent.get(0);
        assertEquals(2.5, sent.x);
    }

    @Test
    void aSecondUpdateInARowFromOneNeighbourIsSkipped() {
        class_2338 west = origin.method_10093(class_2350.field_11039);
        powerFromWest();
        // The assertions show that after powerFromWest, this update from the west schedules no
        // relocator tick, while the next identical one does.
        relocator.method_9612(relocator.method_9564(), server, origin, class_2246.field_10124, west, false);
        assertFalse(server.method_8397().method_8674(origin, relocator));
        relocator.method_9612(relocator.method_9564(), server, origin, class_2246.field_10124, west, false);
        assertTrue(server.method_8397().method_8674(origin, relocator));
    }

    static class Crate extends DefaultBlock implements class_2343 {
        /**
         * A plain block whose entity holds one inventory slot.
         */
        Crate() {
            super(class_4970.class_2251.method_9637(class_3614.field_15914));
        }

        @Override
        public class_2586 method_10123(class_1922 world) {
            return new CrateEntity();
        }
    }

    static class CrateEntity extends BaseBlockEntity implements net.minecraft.class_1263 {
        final DefaultInventory items = new DefaultInventory(1);

        CrateEntity() {
            // No block entity type is passed.
            super(null);
        }

        /**
         * Each inventory method forwards to the one-slot DefaultInventory, and any player may use
         * it.
         */
        @Override public int method_5439() { return items.method_5439(); }
        @Override public boolean method_5442() { return items.method_5442(); }
        @Override public class_1799 method_5438(int slot) { return items.method_5438(slot); }
        @Override public class_1799 method_5434(int slot, int amount) { return items.method_5434(slot, amount); }
        @Override public class_1799 method_5441(int slot) { return items.method_5441(slot); }
        @Override public void method_5447(int slot, class_1799 stack) { items.method_5447(slot, stack); }
        @Override public void method_5431() { }
        @Override public boolean method_5443(class_1657 player) { return true; }
        @Override public void method_5448() { items.method_5448(); }
    }

    @Test
    void aPlayerViewingAMovedContainerHasItClosed() {
        // The crate replaces the stone on top, at (1,65,0).
        server.method_8501(top, new Crate().method_9564());
        class_2586 crate = server.method_8321(top);
        player.method_5641(1.5, 70, 0.5, 0, 0);
        // The open handler's only slot is backed by the crate entity, so the player counts as
        // viewing it.
        player.field_7512 = new dev.buildtool.protos.ScreenHandler2(null, 1) {
            {
                method_7621(new class_1735((net.minecraft.class_1263) crate, 0, 0, 0));
            }
        };
        powerFromWest();
        // After the move, field_7512 is again the same object as field_7498, and the crate entity
        // now sits at (2,65,0).
        assertSame(player.field_7498, player.field_7512);
        assertInstanceOf(CrateEntity.class, server.method_8321(east(top)));
    }
}
