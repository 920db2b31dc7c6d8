// Stand-in, not the game: sound events.
package net.minecraft;

public final class class_3417 {
    public static final class_6880<class_3414> field_14862 = new class_6880<>(class_3414.method_47908(class_2960.method_60655("minecraft", "item.armor.equip_generic")));
}
