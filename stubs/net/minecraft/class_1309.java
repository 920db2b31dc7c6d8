// Stand-in, not the game: living entity.
package net.minecraft;

public class class_1309 extends class_1297 {
    // Read back
    public float health = 20, field_6251;

    public class_1309(class_1937 world) { super(world); }

    /**
     * Subtracts the full amount, floored at 0; the game also applies armor and hurt cooldown.
     */
    public void method_64397(class_3218 world, class_1282 source, float amount) { health = Math.max(0, health - amount); }
}
