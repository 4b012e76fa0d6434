/*
 * A button drawn from two halves of a texture that keeps a selected flag. A successful click sets
 * this button's flag and clears it on every button in its neighbour list. Neighbour links go one
 * way, so each button in a group needs the others added to its own list.
 */
package dev.buildtool.protos;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_4493;
import net.minecraft.class_4587;

import org.lwjgl.opengl.GL11;

public class RadioButton extends BetterButton {
	
	boolean selected;
	
	private List<RadioButton> neighbours = new ArrayList<>();
	
	public RadioButton(int x, int y, int height, class_2561 title, class_4185.class_4241 pressedAction) {
		// Width is the title's text width plus 8 pixels of padding.
		super(x, y, class_310.method_1551().field_1772.method_27525(title)+8, height, title, pressedAction);
		this.texture = class_4185.field_22757;
	}
	
	public RadioButton(int x, int y, class_2561 title, class_4185.class_4241 pressedAction) {
		this(x, y, Constants.BUTTONHEIGHT, title, pressedAction);
	}
	
	public void setNeighbours(RadioButton ...neighbours) {
		this.neighbours.addAll(Arrays.asList(neighbours));
	}
	
	public void addNeighbour(RadioButton neighbour) {
		this.neighbours.add(neighbour);
	}
	
	@Override
	public void method_25359(class_4587 matrixStack, int mouseX, int mouseY, float partialTicks) {
		super.method_25359(matrixStack, mouseX, mouseY, partialTicks);
		if (this.field_22764) {
			if (this.texture != null)
				class_310.method_1551().method_1531().method_22813(this.texture);

			GL11.glColor4f(1F, 1F, 1F, 1F);
			GL11.glEnable(GL11.GL_BLEND);
			class_4493.method_21950(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		
			// Row 1 picks the normal strip and row 2 the selected one, so v is 66 or 86.
			int row = 1;
			if(this.selected)
				row = 2;
			
			// The left half reads from u=0 and the right half from u=200 minus half the width, so
			// both texture edges show. For width 60, each half is 30 pixels wide, read from u=0
			// and u=170.
			this.method_25302(matrixStack, this.field_22760, this.field_22761, 0, 46 + row * 20, this.field_22758/2, this.field_22759);
			this.method_25302(matrixStack, this.field_22760+this.field_22758/2, this.field_22761, 200 - this.field_22758/2, 46 + row * 20, this.field_22758/2, this.field_22759);
			int textColor = 10526880;
			if(this.selected)
				textColor = 16777120;
			method_25300(matrixStack, class_310.method_1551().field_1772,method_25369() .getString(), this.field_22760+this.field_22758/2, this.field_22761+(this.field_22759-8)/2, textColor);
		}
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		boolean pressed = super.method_25402(mouseX, mouseY, button);
		if(pressed) {
			this.selected = true;
			// Only listed neighbours are cleared; a button not in this list keeps its flag.
			for(RadioButton neighbour : neighbours)
				neighbour.selected = false;
		}
		return pressed;
	}

	public boolean isSelected() {
		return selected;
	}
	
}
