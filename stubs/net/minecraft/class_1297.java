// Stand-in, not the game: entity.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    // Set and read back by the game
    public class_243 pos = new class_243(0, 0, 0), velocity = pos;
    public boolean onGround = true, field_6037;
    public double field_6017;
    private float pitch, yaw;

    public class_1297(class_1937 world) { this.world = world; }

    public double method_23317() { return pos.field_1352; }

    public double method_23318() { return pos.field_1351; }

    public double method_23321() { return pos.field_1350; }

    public class_243 method_19538() { return pos; }

    public boolean method_24828() { return onGround; }

    public class_1937 method_37908() { return world; }

    /**
     * Every entity reports a fixed height of 1.8 here, while the game uses each entity's own
     * dimensions.
     */
    public float method_17682() { return 1.8f; }

    public float method_5739(class_1297 other) { return (float) pos.method_1020(other.pos).length(); }

    public void method_18799(class_243 velocity) { this.velocity = velocity; }

    public void method_5762(double x, double y, double z) { velocity = new class_243(velocity.field_1352 + x, velocity.field_1351 + y, velocity.field_1350 + z); }

    public float method_36455() { return pitch; }

    public void method_36457(float pitch) { this.pitch = pitch; }

    public float method_36454() { return yaw; }

    public void method_36456(float yaw) { this.yaw = yaw; }

    public class_8109 method_48923() { return new class_8109(); }
}
