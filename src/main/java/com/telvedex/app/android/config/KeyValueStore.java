/*
 * Declares a typed key-value store in which every read and write takes a flag that chooses between
 * a global and a non-global scope. KeyValueStoreDefaults lets callers leave trailing arguments
 * out. Each helper takes an explicit value for every parameter plus a bitmask, and for each set
 * bit it passes false in place of the given value. Bit 1 << i refers to the i-th argument after
 * the store, so key is bit 1, and only the bits of arguments that have a default are tested. A
 * non-null marker argument always throws UnsupportedOperationException.
 */
package com.telvedex.app.android.config;

import java.util.Map;
import java.util.Set;

public interface KeyValueStore {
    void removeValue(String key, boolean fromGlobal);

    /**
     * getLong takes no fallback value; getLongOrDefault takes the fallback explicitly.
     */
    long getLong(String key, boolean fromGlobal);

    void saveString(String key, String value, boolean toGlobal);

    void saveLong(String key, long value, boolean toGlobal);

    /**
     * Writes every entry of the map to one scope; which value types are accepted depends on the
     * implementation.
     */
    void saveValues(Map<String, ? extends Object> values, boolean toGlobal);

    void saveBoolean(String key, boolean value, boolean toGlobal);

    <T extends Enum<T>> T getEnum(String key, T defaultValue, Class<T> clazz, boolean fromGlobal);

    boolean getBoolean2(String key, boolean defaultValue, boolean fromGlobal);

    <T> void saveValue(String key, T value, boolean toGlobal);

    long getLongOrDefault(String key, long defaultValue, boolean fromGlobal);

    void removeValues(Set<String> keys, boolean fromGlobal);

    String getString(String key, boolean fromGlobal);

    // Calls with default arguments: each bit set in mask means the matching argument takes its default (false).
    final class KeyValueStoreDefaults {
        /**
         * Example: mask 6 sets bits 2 and 4, so store.getBoolean2(key, false, false) is called
         * whatever defaultValue and fromGlobal were passed. Mask 2 keeps fromGlobal as given.
         */
        public static boolean getBoolean2(KeyValueStore store, String key, boolean defaultValue, boolean fromGlobal, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBoolean");
            } else {
                return store.getBoolean2(key, (mask & 2) != 0 ? false : defaultValue, (mask & 4) != 0 ? false : fromGlobal);
            }
        }

        /**
         * Here fromGlobal is the fourth argument after the store, so bit 8 selects its default.
         * defaultValue and clazz have no default, and bits 2 and 4 are ignored.
         */
        public static Enum getEnum(KeyValueStore store, String key, Enum defaultValue, Class clazz, boolean fromGlobal, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEnum");
            } else {
                return store.getEnum(key, defaultValue, clazz, (mask & 8) != 0 ? false : fromGlobal);
            }
        }

        /**
         * Bit 2 is fromGlobal, the second argument after the store; key is never replaced.
         */
        public static long getLong(KeyValueStore store, String key, boolean fromGlobal, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLong");
            } else {
                return store.getLong(key, (mask & 2) != 0 ? false : fromGlobal);
            }
        }

        public static String getString(KeyValueStore store, String key, boolean fromGlobal, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getString");
            } else {
                return store.getString(key, (mask & 2) != 0 ? false : fromGlobal);
            }
        }

        public static void removeValue(KeyValueStore store, String key, boolean fromGlobal, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: removeValue");
            } else {
                store.removeValue(key, (mask & 2) != 0 ? false : fromGlobal);
            }
        }

        public static void removeValues(KeyValueStore store, Set keys, boolean fromGlobal, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: removeValues");
            } else {
                store.removeValues(keys, (mask & 2) != 0 ? false : fromGlobal);
            }
        }

        /**
         * Bit 4 is toGlobal; value sits at bit 2 but is always passed through as given.
         */
        public static void saveBoolean(KeyValueStore store, String key, boolean value, boolean toGlobal, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: saveBoolean");
            } else {
                store.saveBoolean(key, value, (mask & 4) != 0 ? false : toGlobal);
            }
        }

        public static void saveString(KeyValueStore store, String key, String value, boolean toGlobal, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: saveString");
            } else {
                store.saveString(key, value, (mask & 4) != 0 ? false : toGlobal);
            }
        }

        /**
         * Same layout as saveBoolean: bit 4 turns toGlobal into false and the value is passed on
         * untouched.
         */
        public static void saveValue(KeyValueStore store, String key, Object value, boolean toGlobal, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: saveValue");
            } else {
                store.saveValue(key, value, (mask & 4) != 0 ? false : toGlobal);
            }
        }
    }
}
