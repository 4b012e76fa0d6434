// Stand-in for Fabric Loader: the side code runs on. See README.
package net.fabricmc.api;

public enum EnvType {
    CLIENT
}
