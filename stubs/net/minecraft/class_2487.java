// Stand-in, not the game: NBT compound.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 {
    /**
     * Holds numbers only, while the game's compound also holds strings, lists and nested
     * compounds.
     */
    private final Map<String, Number> values = new HashMap<>();

    public Optional<Integer> method_10550(String key) { return Optional.ofNullable(values.get(key)).map(Number::intValue); }

    public Optional<Float> method_10583(String key) { return Optional.ofNullable(values.get(key)).map(Number::floatValue); }

    public Optional<Double> method_10574(String key) { return Optional.ofNullable(values.get(key)).map(Number::doubleValue); }

    public void method_10569(String key, int value) { values.put(key, value); }

    public void method_10548(String key, float value) { values.put(key, value); }

    public void method_10549(String key, double value) { values.put(key, value); }

    class_2487 copy() {
        class_2487 copy = new class_2487();
        copy.values.putAll(values);
        return copy;
    }
}
