/*
 * Checks the container base classes and widgets with the stub client: a handler that lays out the
 * player's slots and a filtered slot, a screen that sizes itself from those slots and its title,
 * grouped radio buttons, buttons that scroll or switch labels, and a base screen that catches
 * widget errors and pauses on low health. Screens are opened through the client, which gives them
 * the window size, and widths assume 6 pixels a character.
 */
package dev.buildtool.protos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2585;
import net.minecraft.class_310;
import net.minecraft.class_339;

import org.junit.jupiter.api.Test;

/**
 * The container pieces and the widgets.
 */
class ScreensTest {
    final class_1657 player = new class_1657(new class_1937(true));

    /**
     * The 36 player slots come first, then one slot over a one-slot inventory that accepts only
     * ITEM, which ends up at index 36.
     */
    static class Handler extends ScreenHandler2 {
        Handler(class_1657 player) {
            super(0, player, null);
            addPlayerInventory(player, 8, 84);
            method_7621(new Slot2(new DefaultInventory(1), 0, 8, 18, stack -> stack.method_7909() == LibraryTest.ITEM));
        }
    }

    static class Screen extends ContainerScreen2<Handler> {
        Screen(Handler handler, class_1657 player) {
            super(handler, player.field_7514, new class_2585("Chest"));
        }

        int[] layout() {
            return new int[]{field_2792, field_2779, field_2776, field_25269};
        }
    }

    @Test
    void handlerLaysOutThePlayerInventoryAndScreenSizesItselfFromItsSlots() {
        Handler handler = new Handler(player);
        assertEquals(37, handler.field_7761.size());
        // Rows are 18 apart from y = 84, so the hotbar at index 27 sits at 84 + 3 * 18 = 138,
        // straight under the three rows.
        class_1735 first = handler.field_7761.get(0), hotbar = handler.field_7761.get(27);
        assertEquals(8, first.field_7873);
        assertEquals(84, first.field_7872);
        assertEquals(138, hotbar.field_7872);
        // Player slot 0 shows through handler slot 27, and a shift-click there leaves the 3 items
        // in place.
        player.field_7514.method_5447(0, new class_1799(LibraryTest.ITEM, 3));
        assertEquals(3, hotbar.method_7677().method_7947());
        handler.method_7601(player, 27);
        assertEquals(3, hotbar.method_7677().method_7947());
        assertTrue(handler.field_7761.get(36).method_7680(new class_1799(LibraryTest.ITEM, 1)));
        assertFalse(handler.field_7761.get(36).method_7680(new class_1799(LibraryTest.OTHER, 1)));

        Screen screen = new Screen(handler, player);
        class_310.method_1551().method_1507(screen);
        // Slots end at x = 8 + 8 * 18 + 16 = 168 and y = 138 + 16 = 154, which become the width
        // and height. The left edge centres 168 in the 427-wide window, and the last value grows
        // with the five-character title.
        assertEquals(8 + 8 * 18 + 16, screen.layout()[0]);
        assertEquals(138 + 16, screen.layout()[1]);
        assertEquals((427 - 168) / 2, screen.layout()[2]);
        assertEquals(8 + 5 * 6 + 20, screen.layout()[3]);
    }

    @Test
    void connectedRadioButtonsStayExclusiveOnClicks() {
        List<String> pressed = new ArrayList<>();
        ButtonGroup group = new ButtonGroup();
        RadioButton[] buttons = new RadioButton[3];
        for (int i = 0; i < 3; i++) {
            String name = "b" + i;
            buttons[i] = new RadioButton(40 * i, 0, new class_2585(name), button -> pressed.add(name));
            group.add(buttons[i]);
        }
        group.setSelected(buttons[0]);
        group.connect();
        assertTrue(buttons[0].isSelected());
        // Buttons start at x = 0, 40 and 80, so (85, 5) hits button 2: one press fires, it becomes
        // selected and the others are cleared.
        assertTrue(buttons[2].method_25402(85, 5, 0));
        assertEquals(1, pressed.size());
        assertTrue(buttons[2].isSelected());
        assertFalse(buttons[0].isSelected() || buttons[1].isSelected());
        // The point (200, 5) misses button 1, so the click returns false and the selection stays.
        assertFalse(buttons[1].method_25402(200, 5, 0));
        assertTrue(buttons[2].isSelected());
    }

    @Test
    void betterButtonScrollsByStepVerticallyAndByAmountHorizontally() {
        BetterButton both = new BetterButton(10, 10, new class_2585("b"), true, true, button -> { });
        // A vertical scroll moves y by a step, so -3 takes it from 10 to -10; a horizontal scroll
        // moves x by the amount, 10 + 7 = 17.
        both.scroll(-3, true);
        assertEquals(-10, both.field_22761);
        both.scroll(7, false);
        assertEquals(17, both.field_22760);
        BetterButton horizontal = new BetterButton(10, 10, new class_2585("b"), false, true, button -> { });
        // With the first flag off, a vertical scroll moves x by the amount instead and y stays.
        horizontal.scroll(5, true);
        assertEquals(10, horizontal.field_22761);
        assertEquals(15, horizontal.field_22760);
    }

    @Test
    void switchButtonShowsTheLabelOfItsStateAndFitsTheLongerLabel() {
        SwitchButton button = new SwitchButton(0, 0, new class_2585("On"), new class_2585("Switched off"), true, b -> ((SwitchButton) b).state ^= true);
        assertEquals("On", button.method_25369().getString());
        // The width fits the longer label: 12 characters of 6 pixels plus 8.
        assertEquals(12 * 6 + 8, button.method_25368());
        button.method_25402(1, 1, 0);
        assertEquals("Switched off", button.method_25369().getString());
    }

    @Test
    void screen2KeepsItsCentreSwallowsWidgetErrorsAndPausesOnLowHealth() {
        class_339 failing = new class_339(0, 0, 50, 50, new class_2585("x")) {
            @Override
            public boolean method_25402(double x, double y, int button) {
                throw new IllegalStateException("click");
            }

            @Override
            public boolean method_25400(char typed, int modifiers) {
                throw new IllegalStateException("type");
            }
        };
        Screen2 screen = new Screen2(new class_2585("s")) {
            @Override
            public void method_25426() {
                super.method_25426();
                method_25411(failing);
            }
        };
        class_310.method_1551().method_1507(screen);
        assertEquals(213, screen.centerX);
        assertEquals(120, screen.centerY);
        // The failing widget's exceptions are caught, so clicking and typing both give false
        // instead of throwing.
        assertFalse(screen.method_25402(1, 1, 0));
        assertFalse(screen.method_25400('a', 0));
        // The pause check reads the client's player, so it is set first; health 9 pauses and 10
        // does not.
        class_310.method_1551().field_1724 = player;
        player.method_6033(9);
        assertTrue(screen.method_25421());
        player.method_6033(10);
        assertFalse(screen.method_25421());
    }
}
