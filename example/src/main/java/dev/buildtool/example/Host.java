/*
 * Calls every mod entrypoint found on the classpath, then walks through the mod's main uses and
 * prints each result. It reads every fabric.mod.json resource and calls all main entrypoints of
 * all mods before any client one, so server registrations exist before client code runs. It then
 * builds matching layouts in a server world and a client world, closes a platform side, powers the
 * relocator, and prints where the blocks went and what the client shows after the sync. Last, it
 * picks a new push direction through the relocator screen and round-trips an inventory through a
 * tag.
 */
package dev.buildtool.example;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.buildtool.block.relocation.RelocatorEntity;
import dev.buildtool.block.relocation.api.Relocator;
import dev.buildtool.protos.DefaultInventory;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_437;

/**
 * Plays the host's part for both mods on the stand-ins: calls the entrypoints that each
 * fabric.mod.json names, then acts as a player in a server world and its client world.
 */
public class Host {

    public static void main(String[] args) throws Exception {
        List<JsonObject> mods = new ArrayList<>();
        // getResources returns one URL for each jar or folder holding the file, so every mod on
        // the classpath is found.
        Enumeration<URL> found = Host.class.getClassLoader().getResources("fabric.mod.json");
        while (found.hasMoreElements()) {
            try (Reader reader = new InputStreamReader(found.nextElement().openStream(), StandardCharsets.UTF_8)) {
                mods.add(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        for (String side : new String[]{"main", "client"}) {
            for (JsonObject mod : mods) {
                JsonArray names = mod.getAsJsonObject("entrypoints").getAsJsonArray(side);
                // A mod with no entrypoints for this side gives a null array, which is treated as
                // empty.
                for (JsonElement name : names == null ? new JsonArray() : names) {
                    // Each entrypoint class needs a no-argument constructor.
                    Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                    // The side decides which interface the instance is cast to, so a class listed
                    // under the wrong side fails this cast.
                    if (side.equals("main")) ((ModInitializer) entrypoint).onInitialize();
                    else ((ClientModInitializer) entrypoint).onInitializeClient();
                    System.out.println("Called the " + side + " entrypoint of " + mod.get("id").getAsString() + ": " + name.getAsString());
                }
            }
        }

        class_3218 server = new class_3218();
        class_1937 client = new class_1937(true);
        class_3222 player = new class_3222(server);
        player.method_5641(1.5, 64, 3.5, 0, 0);
        server.method_8649(player);
        class_1657 clientPlayer = new class_1657(client);
        class_310.method_1551().field_1724 = clientPlayer;
        ClientSidePacketRegistry.INSTANCE.serverPlayer = player;

        class_2248 relocator = class_2378.field_11146.method_10223(new class_2960("block_relocation", "relocator"));
        class_2248 platform = class_2378.field_11146.method_10223(new class_2960("block_relocation", "platform"));
        class_2338 relocatorPos = new class_2338(0, 64, 0);
        class_2338 platformPos = relocatorPos.method_10093(class_2350.field_11034);
        class_2338 stonePos = platformPos.method_10084();
        // The same three blocks go into both worlds, so the client already has a platform and
        // stone for the sync and a relocator for the screen.
        for (class_1937 world : new class_1937[]{server, client}) {
            world.method_8501(relocatorPos, relocator.method_9564());
            world.method_8501(platformPos, platform.method_9564());
            world.method_8501(stonePos, class_2246.field_10340.method_9564());
        }
        // An empty-handed use on the west face flips that side, the one facing the relocator.
        platform.method_9534(platform.method_9564(), server, platformPos, player, class_1268.field_5808, hit(platformPos, class_2350.field_11039));
        // A power source west of the relocator, then one server tick, moves the platform and stone
        // east.
        server.method_8501(relocatorPos.method_10093(class_2350.field_11039), class_2246.field_10002.method_9564());
        server.method_18765(() -> true);
        for (class_2338 was : new class_2338[]{platformPos, stonePos}) {
            class_2338 now = was.method_10093(class_2350.field_11034);
            System.out.println("Was at " + was + ": " + name(server, was) + "; now at " + now + ": " + name(server, now));
        }
        // The platform's new cell, (2,64,0).
        class_2338 synced = platformPos.method_10093(class_2350.field_11034);
        System.out.println("Client world at " + synced + " after the sync: " + name(client, synced) + ", west side closed: "
                + ((Relocator) client.method_8321(synced)).isSideClosed(class_2350.field_11039));

        // Using the relocator in the client world makes its screen the current screen.
        relocator.method_9534(relocator.method_9564(), client, relocatorPos, clientPlayer, class_1268.field_5808, hit(relocatorPos, class_2350.field_11036));
        class_437 screen = class_310.method_1551().field_1755;
        System.out.println("Opened " + screen.method_25440().getString() + "; clicking the target up for power from the west");
        // The click lands five pixels into the cell for target up in the west row: x 100 + 34 × 1
        // + 5 = 139 and y 40 + 20 × 4 + 5 = 125.
        screen.method_25402(100 + 34 * class_2350.field_11036.ordinal() + 5, 40 + 20 * class_2350.field_11039.ordinal() + 5, 0);
        // Closing the screen sends the chosen directions to the server relocator.
        screen.method_25419();
        System.out.println("The server relocator now pushes power from the west to: "
                + ((RelocatorEntity) server.method_8321(relocatorPos)).directions.get(class_2350.field_11039).method_10151());

        class_1792 item = class_2378.field_11142.method_10223(new class_2960("block_relocation", "platform"));
        DefaultInventory inventory = new DefaultInventory(3);
        // Two stacks of the platform item, of 10 and 5, go into a three-slot inventory.
        inventory.addStack(new class_1799(item, 10));
        inventory.addStack(new class_1799(item, 5));
        DefaultInventory read = new DefaultInventory(3);
        // The inventory is written to a tag and read into a fresh one of the same size, which is
        // then printed slot by slot.
        read.readFromTag(inventory.writeToTag());
        for (int slot = 0; slot < read.method_5439(); slot++) {
            class_1799 stack = read.method_5438(slot);
            System.out.println("Inventory read back, slot " + slot + ": "
                    + (stack.method_7960() ? "empty" : stack.method_7947() + " of " + class_2378.field_11142.method_10221(stack.method_7909())));
        }
    }

    private static class_3965 hit(class_2338 pos, class_2350 side) {
        // The hit point is the block's centre, on the given face.
        return new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5), side, pos, false);
    }

    private static String name(class_1937 world, class_2338 pos) {
        // Gives the block's name as text.
        return world.method_8320(pos).method_26204().method_9518().getString();
    }
}
