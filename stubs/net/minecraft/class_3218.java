// Stand-in, not the game: server world.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_3218 extends class_1937 {
    // Read back
    public final Map<class_2398, Integer> particles = new EnumMap<>(class_2398.class);

    public class_3218() { super(false); }

    public void method_65096(class_2398 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Only tallies counts per particle type; position, spread and speed are ignored and
        // nothing reaches players.
        particles.merge(particle, count, Integer::sum);
    }
}
