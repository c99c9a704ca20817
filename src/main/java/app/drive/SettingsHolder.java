/*
 * Holds a PreferenceStore plus a count and a nullable view mode; the constructor does not keep its
 * context, and instance is a static slot.
 */
package app.drive;

import android.content.Context;

import app.coroutines2.PreferenceStore;

public final class SettingsHolder {
    public static SettingsHolder instance;
    public int count;
    public Integer viewMode;
    public final PreferenceStore preferences;

    public SettingsHolder(Context context, PreferenceStore preferenceStore) {
        this.preferences = preferenceStore;
    }
}
