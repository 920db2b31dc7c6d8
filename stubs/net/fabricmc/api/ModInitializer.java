// Stand-in, not Fabric Loader: ModInitializer.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
