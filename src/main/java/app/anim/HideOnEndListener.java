package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Sets the animated view to the given visibility (8 = GONE) when its animation ends; the editor's
 * tool panel fades out with it.
 */
public final class HideOnEndListener extends AnimatorListenerAdapter {
    private final View view;
    private final int visibility;

    public HideOnEndListener(View view, int visibility) {
        this.view = view;
        this.visibility = visibility;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator.cancel also ends with onAnimationEnd, so a cancelled fade still sets the
        // visibility.
        view.setVisibility(visibility);
    }
}
