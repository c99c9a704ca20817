/*
 * Copies every rating the bar reports into the activity's fontScale field, ignoring fromUser, so
 * ratings set from code are stored too.
 */
package app.notepad.coroutines;

import android.widget.RatingBar;

import com.rendatra.notepad.ui.activity.DetailSettingActivity;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final DetailSettingActivity activity;
    public RatingChangeListener(DetailSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.fontScale = rating;
    }
}
