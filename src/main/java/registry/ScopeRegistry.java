package registry;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.coroutines2.PreferenceStore;

import java.util.Locale;

/**
 * Applies the app language the user picked (saved under "language code save" by the language
 * screen) to a context's resources, so each screen and fragment is shown in that language.
 */
public final class ScopeRegistry {
    private ScopeRegistry() {
    }

    // Applies the saved language; with none saved the system language stays.
    public static void register(Context context) {
        // The shared store is created here on first use if no earlier caller has made it.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore(context);
        }
        String code = PreferenceStore.instance.getString("language code save");
        // A missing or empty code changes nothing, so an empty value does not undo a locale that
        // was already applied.
        if (code != null && !code.isEmpty()) {
            applyLocale(context, code);
        }
    }

    // Saves the picked language and applies it at once.
    public static void register(Context context, String languageCode) {
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore(context);
        }
        PreferenceStore.instance.putString("language code save", languageCode);
        // The saved value is read back, not applied directly, so the empty-code check lives in one
        // place.
        register(context);
    }

    private static void applyLocale(Context context, String code) {
        Locale locale = new Locale(code);
        // setDefault changes the process-wide default locale, which affects formatting everywhere
        // in the app, not only this context.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        Context app = context.getApplicationContext();
        // The application context's resources are updated too, so text read through it matches.
        // This step is skipped when context already is the application context.
        if (app != null && app != context) {
            app.getResources().updateConfiguration(configuration, app.getResources().getDisplayMetrics());
        }
    }
}
