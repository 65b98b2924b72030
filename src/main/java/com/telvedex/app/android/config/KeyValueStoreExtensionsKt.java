/*
 * Gives per-user typed access to a KeyValueStore, plus a copy of an older preferences file. Each
 * getter and setter builds its key by appending the user id to a fixed prefix, so each user gets a
 * separate key. It then goes through KeyValueStoreDefaults with a mask that sends the call to the
 * non-global scope. A getter and setter for the same setting share one prefix, so a value saved by
 * one is read back by the other. migrateOldPreferences reads the legacy file with getAll and
 * copies each entry into the app file key by key.
 */
package com.telvedex.app.android.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import com.telvedex.app.android.feature.settings.main.StreamQuality;

import kotlin.jvm.internal.Intrinsics;

public final class KeyValueStoreExtensionsKt {
    public static final StreamQuality getAudioQuality(KeyValueStore keyValueStore, String UserId) {
        Intrinsics.checkNotNullParameter(keyValueStore, "$this$getAudioQuality");
        // Mask 8 makes fromGlobal false, so the user scope is read, and an unset key yields
        // StreamQuality.NORMAL. A null UserId is concatenated as the text "null" rather than
        // rejected.
        return (StreamQuality) KeyValueStore.KeyValueStoreDefaults.getEnum(keyValueStore, "audio_quality_" + UserId, StreamQuality.NORMAL, StreamQuality.class, false, 8, null);
    }

    public static final boolean getUserHasSeenWelcomeCarousel(KeyValueStore keyValueStore, String UserId) {
        Intrinsics.checkNotNullParameter(keyValueStore, "$this$getHasUserSeenWelcomeCarousel");
        // Mask 6 turns both defaultValue and fromGlobal into false, so an unset flag in the user
        // scope reads as not seen.
        return KeyValueStore.KeyValueStoreDefaults.getBoolean2(keyValueStore, "user_has_seen_welcome_" + UserId, false, false, 6, null);
    }

    public static final String getLastAccessedTelvedexId(KeyValueStore keyValueStore, String UserId) {
        Intrinsics.checkNotNullParameter(keyValueStore, "$this$getLastAccessedTelvedexId");
        // Mask 2 selects the user scope for the read.
        return KeyValueStore.KeyValueStoreDefaults.getString(keyValueStore, "last_accessed_telvedex_" + UserId, false, 2, null);
    }

    public static final String getLastAccessedCollectionId(KeyValueStore keyValueStore, String UserId) {
        Intrinsics.checkNotNullParameter(keyValueStore, "$this$getLastAccessedCollectionId");
        return KeyValueStore.KeyValueStoreDefaults.getString(keyValueStore, "last_accessed_collection_" + UserId, false, 2, null);
    }

    public static final String getLastAccessTrackId(KeyValueStore keyValueStore, String UserId) {
        Intrinsics.checkNotNullParameter(keyValueStore, "$this$getLastAccessTrackId");
        return KeyValueStore.KeyValueStoreDefaults.getString(keyValueStore, "last_accessed_track_" + UserId, false, 2, null);
    }

    private static final void copyPreferences(SharedPreferences source, SharedPreferences target) {
        // Each entry gets its own editor and apply, so entries copied before a failure stay
        // written. A value of any other type, such as a string set, throws IllegalStateException
        // and ends the loop. Keys already in target are overwritten, and source is left unchanged.
        for (Map.Entry<String, ?> entry : source.getAll().entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Integer) {
                SharedPreferences.Editor editor = target.edit();
                Intrinsics.checkNotNull(editor, "editor");
                editor.putInt(key, ((Number) value).intValue());
                editor.apply();
            } else if (value instanceof String) {
                SharedPreferences.Editor editor = target.edit();
                Intrinsics.checkNotNull(editor, "editor");
                editor.putString(key, (String) value);
                editor.apply();
            } else if (value instanceof Float) {
                SharedPreferences.Editor editor = target.edit();
                Intrinsics.checkNotNull(editor, "editor");
                editor.putFloat(key, ((Number) value).floatValue());
                editor.apply();
            } else if (value instanceof Boolean) {
                SharedPreferences.Editor editor = target.edit();
                Intrinsics.checkNotNull(editor, "editor");
                editor.putBoolean(key, ((Boolean) value).booleanValue());
                editor.apply();
            } else if (value instanceof Long) {
                SharedPreferences.Editor editor = target.edit();
                Intrinsics.checkNotNull(editor, "editor");
                editor.putLong(key, ((Number) value).longValue());
                editor.apply();
            } else {
                throw new IllegalStateException(("Unsupported type for " + key).toString());
            }
        }
    }

    public static final void migrateOldPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE. The target is the same file that SharedPreferencesStore
        // uses for global values. Each call copies again and overwrites target keys of the same
        // name.
        SharedPreferences oldPrefs = context.getSharedPreferences("demo-prefs", 0);
        SharedPreferences newPrefs = context.getSharedPreferences("com.telvedex.app.android", 0);
        Intrinsics.checkNotNullExpressionValue(oldPrefs, "oldPrefs");
        Intrinsics.checkNotNullExpressionValue(newPrefs, "newPrefs");
        copyPreferences(oldPrefs, newPrefs);
    }

    public static final void saveAudioQuality(KeyValueStore saveAudioQuality, String UserId, StreamQuality value) {
        Intrinsics.checkNotNullParameter(saveAudioQuality, "$this$saveAudioQuality");
        Intrinsics.checkNotNullParameter(value, "value");
        // Mask 4 keeps the write in the user scope. The enum goes through saveValue, which in
        // SharedPreferencesStore stores its constant name so that getAudioQuality can match it
        // back.
        KeyValueStore.KeyValueStoreDefaults.saveValue(saveAudioQuality, "audio_quality_" + UserId, value, false, 4, null);
    }

    public static final void saveUserHasSeenWelcomeCarousel(KeyValueStore saveUserHasSeenWelcomeCarousel, String UserId, boolean value) {
        Intrinsics.checkNotNullParameter(saveUserHasSeenWelcomeCarousel, "$this$saveHasUserSeenWelcomeCarousel");
        KeyValueStore.KeyValueStoreDefaults.saveBoolean(saveUserHasSeenWelcomeCarousel, "user_has_seen_welcome_" + UserId, value, false, 4, null);
    }

    public static final void saveLastAccessedTelvedexId(KeyValueStore saveLastAccessedTelvedexId, String UserId, String value) {
        Intrinsics.checkNotNullParameter(saveLastAccessedTelvedexId, "$this$saveLastAccessedTelvedexId");
        Intrinsics.checkNotNullParameter(value, "value");
        // Written to the user store as a plain string. getLastAccessedTelvedexId reads it back,
        // or "" if unset.
        KeyValueStore.KeyValueStoreDefaults.saveString(saveLastAccessedTelvedexId, "last_accessed_telvedex_" + UserId, value, false, 4, null);
    }

    public static final void saveLastAccessedCollectionId(KeyValueStore saveLastAccessedCollectionId, String UserId, String value) {
        Intrinsics.checkNotNullParameter(saveLastAccessedCollectionId, "$this$saveLastAccessedCollectionId");
        Intrinsics.checkNotNullParameter(value, "value");
        KeyValueStore.KeyValueStoreDefaults.saveString(saveLastAccessedCollectionId, "last_accessed_collection_" + UserId, value, false, 4, null);
    }

    public static final void saveLastAccessTrackId(KeyValueStore saveLastAccessTrackId, String UserId, String value) {
        Intrinsics.checkNotNullParameter(saveLastAccessTrackId, "$this$saveLastAccessedTrackId");
        Intrinsics.checkNotNullParameter(value, "value");
        // This key prefix must stay equal to the one in getLastAccessTrackId, or saved ids would
        // no longer be found.
        KeyValueStore.KeyValueStoreDefaults.saveString(saveLastAccessTrackId, "last_accessed_track_" + UserId, value, false, 4, null);
    }
}
