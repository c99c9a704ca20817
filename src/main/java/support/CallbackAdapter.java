package support;

import androidx.activity.result.ActivityResultCallback;

import com.rendatra.notepad.ui.activity.SplashScreenActivity;

/**
 * Permission-result callback of the splash screen (kind 15): whatever the user answered, the
 * splash screen moves on to its next screen.
 */
public final class CallbackAdapter implements ActivityResultCallback<Boolean> {
    public final SplashScreenActivity activity;
    public final int kind;

    public CallbackAdapter(SplashScreenActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // granted is ignored, so a denial also moves on, and the next screen cannot rely on the
        // permission having been given.
        activity.navigateNext();
    }
}
