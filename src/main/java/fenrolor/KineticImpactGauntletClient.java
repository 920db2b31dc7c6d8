/*
 * Adds a short client-side camera shake whenever the player starts a swing with the gauntlet in
 * the main hand. An end-of-tick listener compares the current swing value with the one from the
 * previous tick, which is kept in static fields shared across ticks. While the shake counter is
 * above zero, it nudges pitch and yaw by a random amount.
 */
package fenrolor;

import fenrolor.item.KineticImpactGauntletItem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

@Environment(EnvType.CLIENT)
public class KineticImpactGauntletClient implements ClientModInitializer {

    // State tracking
    private static int shakeTicks = 0;
    private static float lastSwingProgress = 0f;

    @Override
    public void onInitializeClient() {
        // Register tick event for animations
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 == null) return;

            class_1657 player = client.field_1724;
            class_1799 mainHand = player.method_6047();

            // Detect punch motion for screen shake
            if (mainHand.method_7909() instanceof KineticImpactGauntletItem) {
                float currentSwing = player.field_6251;

                // Detect swing start
                if (currentSwing > 0 && lastSwingProgress == 0) {
                    shakeTicks = 5; // Start shake effect
                }

                lastSwingProgress = currentSwing;
            } else {
                lastSwingProgress = 0f;
            }

            // Update shake effect
            if (shakeTicks > 0) {
                shakeTicks--;
                // Small screen shake
                double intensity = shakeTicks * 0.5;
                player.method_36457((float) (player.method_36455() + (Math.random() - 0.5) * intensity));
                player.method_36456((float) (player.method_36454() + (Math.random() - 0.5) * intensity));
            }
        });

        KineticImpactGauntlet.LOGGER.info("Kinetic Impact Gauntlet Client initialized!");
    }
}
