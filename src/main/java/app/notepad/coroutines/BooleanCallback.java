/*
 * Adapts a one-argument Kotlin callback to MultiStepCallback: whatever action it was built with,
 * it requires a non-null Boolean and then calls the target with TRUE.
 */
package app.notepad.coroutines;

import com.rendatra.notepad.ui.activity.CreateNotepadActivity;

import app.drive.MultiStepCallback;
import kotlin.Unit;

public final class BooleanCallback implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final MultiStepCallback target;

    public BooleanCallback(MultiStepCallback multiStepCallback, int n) {
        this.action = n;
        this.target = multiStepCallback;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            // Both branches do the same thing; the received value is only cast and null-checked
            // (getClass throws on null), never read, so false also forwards TRUE.
            default: {
                ((Boolean) object).getClass();
                int n = CreateNotepadActivity.defaultFlag;
                this.target.invoke(Boolean.TRUE);
                return unit;
            }
            case 0: 
        }
        ((Boolean) object).getClass();
        int n = CreateNotepadActivity.defaultFlag;
        this.target.invoke(Boolean.TRUE);
        return unit;
    }
}
