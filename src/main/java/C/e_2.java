package C;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.internal.ads.Cb;

/**
 * The R8-merged pre-draw listener that ImageAdapter adds to a background picture (kind 2). The code
 * does not tell what it did before the first draw, so it only takes itself off the picture's
 * observer and lets the draw go on.
 */
public final class e_2 implements ViewTreeObserver.OnPreDrawListener {
    private final Cb binding;
    private final int kind;

    public e_2(Cb binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public boolean onPreDraw() {
        ((View) binding.q).getViewTreeObserver().removeOnPreDrawListener(this);
        // Returning true lets this frame draw; false would cancel it.
        return true;
    }
}
