package app.notepad.lock;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.PatternUnlockBinding;
import app.ui.binding.PinUnlockBinding;

/**
 * ViewBinding of the lock sheet container (layout lock_container): the pattern layout, the PIN
 * layout and the back button, all in one RelativeLayout.
 */
public final class LockContainerBinding implements ViewBinding {
    public final RelativeLayout root;
    public final PatternUnlockBinding pattern;
    public final PinUnlockBinding pin;
    public final AppCompatImageView backButton;

    public LockContainerBinding(RelativeLayout root, PatternUnlockBinding pattern, PinUnlockBinding pin, AppCompatImageView backButton) {
        this.root = root;
        this.pattern = pattern;
        this.pin = pin;
        this.backButton = backButton;
    }

    @Override
    public View getRoot() {
        // The RelativeLayout is the root of lock_container.
        return root;
    }

    /** Binds the lock sheet (layout lock_container): the pattern and PIN includes and the back button. */
    public static LockContainerBinding bind(View root) {
        // The casts rely on lock_container. A back_btn of another view type throws
        // ClassCastException, and a missing one leaves backButton null.
        return new LockContainerBinding(
                (RelativeLayout) root,
                PatternUnlockBinding.bind(root.findViewById(com.rendatra.notepad.R.id.lockpattern_layout)),
                PinUnlockBinding.bind(root.findViewById(com.rendatra.notepad.R.id.pin_layout)),
                (AppCompatImageView) root.findViewById(com.rendatra.notepad.R.id.back_btn));
    }
}
