/*
 * Backs KeyValueStore with Android SharedPreferences, routing every call to one of two files by
 * its scope flag. Each write opens an editor, puts the value and calls apply, which updates memory
 * at once and writes to disk in the background. When a key is unset, reads fall back to fixed
 * defaults: 0 for getLong, "" for getString, and the caller's value elsewhere. Enums are written
 * as their constant names and turned back into constants by getEnum.
 */
package com.telvedex.app.android.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two private preference files: "com.telvedex.app.android" holds global values and
 * "com.telvedex.app.android.user" holds per-user ones.
 */
public class SharedPreferencesStore implements KeyValueStore {
    private final SharedPreferences appPreferences;
    private final SharedPreferences userPreferences;

    // Global values live in the app file, the rest in the user file.
    private final SharedPreferences preferencesFor(boolean fromGlobal) {
        SharedPreferences preferences;
        String name;
        if (fromGlobal) {
            preferences = this.appPreferences;
            name = "sharedPreferences";
        } else {
            preferences = this.userPreferences;
            name = "sharedPreferencesUser";
        }
        // Both fields are assigned in the constructor, so this check fails only if
        // getSharedPreferences returned null.
        Intrinsics.checkNotNullExpressionValue(preferences, name);
        return preferences;
    }

    private final void putEnum(SharedPreferences.Editor editor, String key, Enum<?> value) {
        editor.putString(key, value.name());
    }

    /**
     * Picks the typed put by the runtime type of obj. Any other type, including null, Double or a
     * Set, throws IllegalStateException before anything is put for that key.
     */
    private final void saveValue(SharedPreferences.Editor editor, String key, Object obj) {
        if (obj instanceof Integer) {
            editor.putInt(key, ((Number) obj).intValue());
        } else if (obj instanceof String) {
            editor.putString(key, (String) obj);
        } else if (obj instanceof Float) {
            editor.putFloat(key, ((Number) obj).floatValue());
        } else if (obj instanceof Boolean) {
            editor.putBoolean(key, ((Boolean) obj).booleanValue());
        } else if (obj instanceof Long) {
            editor.putLong(key, ((Number) obj).longValue());
        } else if (obj instanceof Enum) {
            putEnum(editor, key, (Enum) obj);
        } else {
            throw new IllegalStateException(("Unsupported type for " + key).toString());
        }
    }

    @Override
    public void removeValue(String key, boolean fromGlobal) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editor = preferencesFor(fromGlobal).edit();
        Intrinsics.checkNotNull(editor, "editor");
        editor.remove(key);
        editor.apply();
    }

    @Override
    public long getLong(String key, boolean fromGlobal) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Unset keys read as 0. SharedPreferences throws ClassCastException if the key holds a
        // non-long value, such as an int stored by saveValue.
        return preferencesFor(fromGlobal).getLong(key, 0);
    }

    @Override
    public void saveString(String key, String value, boolean toGlobal) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = preferencesFor(toGlobal).edit();
        editor.putString(key, value);
        editor.apply();
    }

    @Override
    public void saveLong(String key, long value, boolean toGlobal) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editor = preferencesFor(toGlobal).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    @Override
    public void saveValues(Map<String, ? extends Object> values, boolean toGlobal) {
        Intrinsics.checkNotNullParameter(values, "values");
        SharedPreferences.Editor editor = preferencesFor(toGlobal).edit();
        Intrinsics.checkNotNull(editor, "editor");
        Iterator<? extends Map.Entry<String, ?>> it = values.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry next = it.next();
            // If one value has an unsupported type, the exception skips apply, so none of the
            // map's entries are written. An empty map applies no change.
            saveValue(editor, (String) next.getKey(), next.getValue());
        }
        editor.apply();
    }

    @Override
    public void saveBoolean(String key, boolean value, boolean toGlobal) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editor = preferencesFor(toGlobal).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    // An empty stored value yields the default; an unknown one is an error.
    @Override
    public <E extends Enum<E>> E getEnum(String key, E defaultValue, Class<E> clazz, boolean fromGlobal) {
        E result;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // The null check only guards the nullable return; unset keys already come back as "" and
        // take the default branch.
        String string = preferencesFor(fromGlobal).getString(key, "");
        if (string == null) {
            string = "";
        }
        Intrinsics.checkNotNullExpressionValue(string, "getPreferences(fromGloba….getString(key, \"\") ?: \"\"");
        if (!(string.length() > 0)) {
            result = defaultValue;
        } else {
            // Matching compares name() exactly, so case matters. With StreamQuality, a stored
            // "NORMAL" returns StreamQuality.NORMAL, while "normal" finds nothing. A null
            // constants array, for a class that is not an enum, counts as no match.
            Enum[] constants = (Enum[]) clazz.getEnumConstants();
            if (constants != null) {
                int length = constants.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        result = null;
                        break;
                    }
                    E constant = (E) constants[i];
                    if (Intrinsics.areEqual(constant.name(), string)) {
                        result = constant;
                        break;
                    }
                    i++;
                }
            } else {
                result = null;
            }
        }
        if (result != null) {
            return result;
        }
        throw new IllegalStateException(("Enum " + string + " not found for " + clazz.getSimpleName()).toString());
    }

    @Override
    public boolean getBoolean2(String key, boolean defaultValue, boolean fromGlobal) {
        Intrinsics.checkNotNullParameter(key, "key");
        // defaultValue is returned only when the key is unset. A key holding another type makes
        // SharedPreferences throw ClassCastException.
        return preferencesFor(fromGlobal).getBoolean(key, defaultValue);
    }

    @Override
    public <T> void saveValue(String key, T t, boolean toGlobal) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editor = preferencesFor(toGlobal).edit();
        Intrinsics.checkNotNull(editor, "editor");
        // The generic value is dispatched by its runtime type, so an enum lands in putEnum and is
        // stored as a string.
        saveValue(editor, key, t);
        editor.apply();
    }

    @Override
    public long getLongOrDefault(String key, long defaultValue, boolean fromGlobal) {
        Intrinsics.checkNotNullParameter(key, "key");
        return preferencesFor(fromGlobal).getLong(key, defaultValue);
    }

    @Override
    public void removeValues(Set<String> keys, boolean fromGlobal) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        SharedPreferences.Editor editor = preferencesFor(fromGlobal).edit();
        Intrinsics.checkNotNull(editor, "editor");
        // All keys go through one editor and one apply; keys that are not present are simply
        // ignored.
        for (String str : keys) {
            editor.remove(str);
        }
        editor.apply();
    }

    @Override
    public String getString(String key, boolean fromGlobal) {
        Intrinsics.checkNotNullParameter(key, "key");
        String string = preferencesFor(fromGlobal).getString(key, "");
        // Never returns null: an unset key and a null read both become "".
        return string != null ? string : "";
    }

    public SharedPreferencesStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE. Both files are opened once here and reused by every
        // call.
        this.appPreferences = context.getSharedPreferences("com.telvedex.app.android", 0);
        this.userPreferences = context.getSharedPreferences("com.telvedex.app.android.user", 0);
    }
}
