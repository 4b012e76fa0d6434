package dev.buildtool.protos;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of {@link RadioButton}s of which one is selected
 */
public class ButtonGroup {

    private final List<RadioButton> buttons = new ArrayList<>();

    public void add(RadioButton button) {
        buttons.add(button);
    }

    /**
     * Selects the given button and deselects the rest of the group
     */
    public void setSelected(RadioButton selected) {
        for (RadioButton button : buttons) {
            // Matching is by identity, so passing null or a button outside the group leaves every
            // button deselected.
            button.selected = button == selected;
        }
    }

    /**
     * Makes each button's neighbours the other buttons of the group, so a click on one deselects
     * the rest
     */
    public void connect() {
        // Call this after every add. addNeighbour appends, so calling this twice lists each
        // neighbour twice.
        for (RadioButton button : buttons) {
            for (RadioButton other : buttons) {
                if (other != button) {
                    button.addNeighbour(other);
                }
            }
        }
    }
}
