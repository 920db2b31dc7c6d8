// Stand-in, not the game: mutable text.
package net.minecraft;

import java.util.List;

public class class_5250 extends class_2561 {
    class_5250(String literal, String key) { super(literal, key); }

    public class_5250 method_27692(class_124 format) { return method_27695(format); }

    public class_5250 method_27695(class_124... formats) {
        this.formats.addAll(List.of(formats));
        return this;
    }
}
