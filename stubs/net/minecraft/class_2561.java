// Stand-in, not the game: text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_2561 {
    // Read back
    public final String literal, key;
    public final List<class_124> formats = new ArrayList<>();

    class_2561(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public static class_5250 method_43470(String literal) { return new class_5250(literal, null); }

    public static class_5250 method_43471(String key) { return new class_5250(null, key); }
}
