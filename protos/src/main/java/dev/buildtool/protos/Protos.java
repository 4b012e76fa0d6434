/*
 * Entry point holding the mod identifier; its initialization hook does no work.
 */
package dev.buildtool.protos;

import net.fabricmc.api.ModInitializer;

public class Protos implements ModInitializer {
	
	public static final String ID = "protos";
	
	@Override
	public void onInitialize() { }
	
}
