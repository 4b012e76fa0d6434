// Stand-in for the host (Minecraft 1.16): a compound tag of named values. See README.
package net.minecraft;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 implements Serializable {
    private final Map<String, Object> values = new LinkedHashMap<>();

    private Number number(String key) {
        Object value = values.get(key);
        return value instanceof Number ? (Number) value : 0;
    }

    public boolean method_10545(String key) { return values.containsKey(key); }

    public void method_10566(String key, class_2487 tag) { values.put(key, tag); }
    public void method_10556(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }
    public void method_10567(String key, byte value) { values.put(key, value); }
    public void method_10575(String key, short value) { values.put(key, value); }
    public void method_10569(String key, int value) { values.put(key, value); }
    public void method_10544(String key, long value) { values.put(key, value); }
    public void method_10548(String key, float value) { values.put(key, value); }
    public void method_10549(String key, double value) { values.put(key, value); }
    public void method_10582(String key, String value) { values.put(key, value); }
    public void method_25927(String key, UUID value) { values.put(key, value); }

    public boolean method_10577(String key) { return number(key).byteValue() != 0; }
    public byte method_10571(String key) { return number(key).byteValue(); }
    public short method_10568(String key) { return number(key).shortValue(); }
    public int method_10550(String key) { return number(key).intValue(); }
    public long method_10537(String key) { return number(key).longValue(); }
    public float method_10583(String key) { return number(key).floatValue(); }
    public double method_10574(String key) { return number(key).doubleValue(); }
    /**
     * A value that is not a string gives its String.valueOf form here, so an int 5 gives "5"; the
     * host gives the empty string.
     */
    public String method_10558(String key) { return values.containsKey(key) ? String.valueOf(values.get(key)) : ""; }
    public UUID method_25926(String key) { return (UUID) values.get(key); }

    public class_2487 method_10562(String key) {
        Object value = values.get(key);
        return value instanceof class_2487 ? (class_2487) value : new class_2487();
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        values.forEach((key, value) -> copy.values.put(key, value instanceof class_2487 ? ((class_2487) value).method_10553() : value));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 && values.equals(((class_2487) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
