package app.coroutines2;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the "share" preferences file opened in private mode (0).
 */
public final class PreferenceStore {
    public static PreferenceStore instance;
    public final SharedPreferences prefs;
    // The same preferences under the name most callers read.
    public final SharedPreferences sharedPreferences;
    // And under the name the Sync tab reads.
    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = context.getSharedPreferences("share", 0);
        this.sharedPreferences = this.prefs;
        this.preferences = this.prefs;
    }

    public final String getString(String key) {
        // A missing key yields an empty string.
        return this.prefs.getString(key, "");
    }

    // getString under the name the default categories read the language by.
    public final String get(String key) {
        return getString(key);
    }

    public final boolean isProVersion() {
        return this.prefs.getBoolean("isProVersion", false);
    }

    // isProVersion under the name the Notes tab and the Sync tab call it by.
    public final boolean isPremium() {
        return isProVersion();
    }

    /**
     * The argument order is value then key, unlike putString.
     */
    public final void putInt(int value, String key) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putInt(key, value);
        // apply updates memory at once and writes to disk asynchronously, so later reads here see
        // the value.
        edit.apply();
    }

    public final void putString(String key, String value) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public final void putBoolean(String key, boolean value) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public final void setProVersion(boolean value) {
        putBoolean("isProVersion", value);
    }

    // putInt under the name the splash screen calls it by.
    public final void saveInt(int value, String key) {
        putInt(value, key);
    }

    // isProVersion under the name the splash screen calls it by.
    public final boolean isPro() {
        return isProVersion();
    }
}
