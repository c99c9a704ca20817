// Left out of the build: library internals R8 merged into one class (case 0: androidx.core ResourcesCompat.FontCallback failure post; default: material SideSheetBehavior settle-to-state runnable). Nothing of the app constructs it; the served libraries have it. Not compiled.
package app.runner;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Posts a font-failure callback or a side-sheet state change chosen by kind; the int argument is
 * either the failure reason or the target state.
 */
public final class SideSheetTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    /**
     * The argument comes first and the kind second, which differs from TaskDispatcher's order.
     */
    public SideSheetTask(int argument, int kind, Object target) {
        // All fields are final and set only here, so a posted task always runs with the values it
        // was built with.
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        // Every kind other than 0 is handled as a side-sheet change, so an unknown kind with some
        // other target fails with ClassCastException.
        switch (kind) {
            case 0: {
                FontCallback fontCallback = (FontCallback) target;
                fontCallback.onFontRetrievalFailed(argument);
                return;
            }
            default: {
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                // The child view may have been collected or never set; in that case the state
                // change is skipped.
                View child = (View) behavior.p.get();
                if (child != null) {
                    int targetState = argument;
                    behavior.y(child, targetState, false);
                }
                return;
            }
        }
    }
}
