/*
 * Closes the Activity that owns this callback when back is pressed. For modes 6 and 7 it first
 * turns a saved "is change theme" flag into RESULT_OK for the caller and clears the flag. Owners
 * that are not Activities are left as they are.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.activity.OnBackPressedCallback;

/**
 * The app's own back-press callback that R8 placed in this package (it is not a fragment-library
 * class): back closes the screen that registered it; the mode tells the screens apart (6 and 7,
 * the font and theme catalogues, report an applied change to the screen that opened them).
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final Object owner;
    public final int mode;

    public BackPressCallback(Object owner, int mode) {
        // The callback is enabled from construction, so it takes every back press while
        // registered, even when its owner is not an Activity.
        super(true);
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void handleOnBackPressed() {
        if (this.owner instanceof Activity) {
            Activity activity = (Activity) this.owner;
            // The font and theme catalogues (modes 6 and 7): after an apply there ("is change
            // theme"), the Style tab's launcher gets RESULT_OK and restyles the main screen.
            if (mode == 6 || mode == 7) {
                SharedPreferences prefs = activity.getSharedPreferences("share", 0);
                if (prefs.getBoolean("is change theme", false)) {
                    // The flag is cleared before reporting, so one apply yields one RESULT_OK. A
                    // later back press with no new apply finishes without setting a result.
                    prefs.edit().putBoolean("is change theme", false).apply();
                    activity.setResult(Activity.RESULT_OK);
                }
            }
            activity.finish();
        }
    }
}
