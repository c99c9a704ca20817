package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * The app's own back-press callback that R8 merged under this name (it is not a fragment-library
 * class): back closes the screen that registered it. The mode only told R8's merged cases apart.
 */
public final class S_2 extends OnBackPressedCallback {
    public final Object owner;
    public final int mode;

    public S_2(Object owner, int mode) {
        super(true);
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void handleOnBackPressed() {
        if (this.owner instanceof Activity) {
            ((Activity) this.owner).finish();
        }
    }
}
