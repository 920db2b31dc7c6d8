/*
 * Builds the gauntlet's armor material once, when the main initializer calls init, and keeps it in
 * a static field that stays null until then. The material combines durability 25, per-slot
 * defense, enchantability 10, a sound, toughness 2, no knockback resistance, a tag, and an
 * equipment asset key.
 */
package fenrolor;

import java.util.Map;

import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_8051;

public final class ModArmorMaterials {
    public static class_1741 GAUNTLET_ARMOR_MATERIAL;

    public static void init() {
        // Basic values
        int durability = 25;
        float toughness = 2.0f;
        float knockbackResist = 0.0f;

        // Defense per slot
        Map<class_8051, Integer> defense = Map.of(
                class_8051.field_41934, 3,
                class_8051.field_41935, 8,
                class_8051.field_41936, 6,
                class_8051.field_41937, 3
        );

        // Repair tag
        class_6862<class_1792> NO_REPAIR = class_6862.method_40092(
                class_7923.field_41178.method_46765(),
                class_2960.method_60655(KineticImpactGauntlet.MOD_ID, "no_repair")
        );

        // Create ArmorMaterial; the last argument is the equipment asset key
        GAUNTLET_ARMOR_MATERIAL = new class_1741(
                durability,
                defense,
                10,                                // Enchantability
                class_3417.field_14862,
                toughness,
                knockbackResist,
                NO_REPAIR,
                class_5321.method_29179(
                        class_5321.method_29180(
                                class_2960.method_60655("minecraft", "equipment_asset")
                        ),
                        class_2960.method_60655(
                                KineticImpactGauntlet.MOD_ID,
                                "fenrolor"
                        )
                )
        );
    }
}
