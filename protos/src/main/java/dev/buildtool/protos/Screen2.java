/*
 * Base screen that records its centre point on init and draws the background under its widgets. It
 * turns exceptions from click and character input into a printed trace and a false result.
 */
package dev.buildtool.protos;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class Screen2 extends class_437 {

	protected int centerX;
	protected int centerY;
	
	public Screen2(class_2561 title) {
		super(title);
	}
	
	@Override
	public void method_25426() {
		// Recomputed on each init. A subclass that reads centerX or centerY before this runs gets
		// the previous values, which are zero on the first init.
		this.centerX = field_22789 / 2;
		this.centerY = field_22790 / 2;
	}
	
	@Override
	public void method_25394(class_4587 matrixStack, int mouseX, int mouseY, float partialTicks) {
		// The background goes first so widgets drawn by the superclass sit on top.
		this.method_25420(matrixStack);
		super.method_25394(matrixStack, mouseX, mouseY, partialTicks);
	}
	
	@Override
	public boolean method_25402(double mouseX, double mouseY, int mouseButton) {
		try {
			return super.method_25402(mouseX, mouseY, mouseButton);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean method_25400(char typedChar, int keyCode) {
		try {
			return super.method_25400(typedChar, keyCode);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean method_25401(double mouseX, double mouseY, double amount) {
		int scrollAmount = (int)Math.signum(amount) * 20;
		boolean verticalScroll = !class_437.method_25443();
		return false;
	}

	
	@Override
	public boolean method_25421() {
		// True only while that value is below 10.
		return class_310.method_1551().field_1724.method_6032() < 10.0F;
	}
}
