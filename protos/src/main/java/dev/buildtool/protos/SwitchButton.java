/*
 * Button showing one of two labels according to a boolean state, sized to fit the wider label.
 */
package dev.buildtool.protos;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_4587;

public class SwitchButton extends BetterButton {

	public boolean state;
	class_2561 whenTrue; 
	class_2561 whenFalse;
	
	public SwitchButton(int x, int y, class_2561 text_true, class_2561 text_false, boolean start_state, class_4185.class_4241 pressable) {
		super(x, y,
				start_state ? text_true : text_false,
				pressable);
		int widthTrue, widthFalse;
		// Width comes from whichever label has the longer rendered width, plus 8 pixels of padding.
		widthTrue = fontRenderer.method_27525(text_true);
		widthFalse = fontRenderer.method_27525(text_false); 
		// Equal widths take the false label's width, which is the same value. Labels 40 and 52
		// pixels wide give a width of 60.
		if (widthTrue > widthFalse)
			field_22758 = widthTrue + 8;
		else
			field_22758 = widthFalse + 8;
		// Stored before the label is reset, so label and state agree from the start.
		state = start_state;
		if (state)
			method_25355(text_true);
		else
			method_25355(text_false);
		whenTrue = text_true;
		whenFalse = text_false; 
	}
	
	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		boolean clicked = super.method_25402(mouseX, mouseY, button);
		// The state is not flipped here; the label follows whatever state holds after the
		// superclass handles the click.
		if (clicked) {
			if (state)
				method_25355(whenTrue);
			else
				method_25355(whenFalse);
		}
		return clicked;
	}
	
	@Override
	public void method_25359(class_4587 matrices,int mouseX, int mouseY, float delta) {
		super.method_25359(matrices, mouseX, mouseY, delta);
	}
	
}
