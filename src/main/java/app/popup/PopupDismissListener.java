package app.popup;

import android.animation.ObjectAnimator;
import android.widget.PopupWindow;

import com.rendatra.notepad.ui.activity.CreateNotepadActivity;

/**
 * Closing the editor's category popup turns the arrow next to the category back: the rotation
 * that opening the popup played (CreateNotepadClickListener 1) runs in reverse.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final CreateNotepadActivity activity;

    public PopupDismissListener(CreateNotepadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        ObjectAnimator animator = this.activity.animator;
        // A null animator means there is no rotation to undo.
        if (animator != null) {
            animator.reverse();
        }
    }
}
