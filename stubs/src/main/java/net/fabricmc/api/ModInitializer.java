// Stand-in for Fabric Loader: the main entrypoint of a mod. See README.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
