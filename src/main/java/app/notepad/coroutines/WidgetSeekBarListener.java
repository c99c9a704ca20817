/*
 * Keeps the activity's textScale, the percent label and the alpha of three views in step with the
 * seek bar on every progress change, whether from the user or from code. Touch start and stop do
 * nothing.
 */
package app.notepad.coroutines;

import android.view.View;
import android.widget.SeekBar;

import app.ui.binding.ActivityEditWidgetNoteBinding;

import com.rendatra.notepad.ui.activity.EditWidgetNoteActivity;

public final class WidgetSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final EditWidgetNoteActivity activity;
    public final ActivityEditWidgetNoteBinding binding;
    public WidgetSeekBarListener(EditWidgetNoteActivity activity, ActivityEditWidgetNoteBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        EditWidgetNoteActivity activity = this.activity;
        // For example, progress 40 gives 0.4 and the label "40%".
        activity.textScale = progress / (float)100;
        this.binding.percentText.setText(progress + "%");
        View view = activity.imageTop;
        // Each of the three views may be null and is then skipped.
        if (view != null) {
            view.setAlpha((float)activity.textScale);
        }

        view = activity.imageLeft;
        if (view != null) {
            view.setAlpha((float)activity.textScale);
        }

        view = activity.imageRight;
        if (view != null) {
            view.setAlpha((float)activity.textScale);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
