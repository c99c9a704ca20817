/*
 * Binds a layout that has already been inflated: bind takes its root, looks up six child views by
 * raw resource ID and casts each to its widget type. Unlike the inflate methods of the other
 * bindings, no lookup is checked here, so a view missing from the layout leaves its field null
 * instead of throwing.
 */
package layouts;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * ViewBinding of the new-note sheet (layout fragment_create_note): the checklist-note and
 * normal-note buttons, the ad area with its container and shimmer, and the close button.
 */
public final class SharedLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout checkListNoteButton;
    public final ConstraintLayout normalNoteButton;
    public final ConstraintLayout content;
    public final FrameLayout adContainer;
    public final AppCompatImageView closeButton;
    public final ShimmerFrameLayout shimmer;
    /**
     * bind always passes 2.
     */
    public final int kind;

    public SharedLayoutBinding(ConstraintLayout root, ConstraintLayout checkListNoteButton, ConstraintLayout normalNoteButton, ConstraintLayout content, FrameLayout adContainer, AppCompatImageView closeButton, ShimmerFrameLayout shimmer, int kind) {
        this.root = root;
        this.checkListNoteButton = checkListNoteButton;
        this.normalNoteButton = normalNoteButton;
        this.content = content;
        this.adContainer = adContainer;
        this.closeButton = closeButton;
        this.shimmer = shimmer;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }

    // The views of the new-note sheet (layout fragment_create_note)
    public static SharedLayoutBinding bind(View root) {
        // Arguments follow the constructor's order. A view of another type under one of these IDs
        // makes its cast throw ClassCastException.
        return new SharedLayoutBinding((ConstraintLayout) root, (ConstraintLayout) root.findViewById(2131361954), (ConstraintLayout) root.findViewById(2131361955), (ConstraintLayout) root.findViewById(2131361963), (FrameLayout) root.findViewById(2131362104), (AppCompatImageView) root.findViewById(2131362203), (ShimmerFrameLayout) root.findViewById(2131362535), 2);
    }
}
