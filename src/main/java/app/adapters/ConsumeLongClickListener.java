package app.adapters;

import android.view.View;

/**
 * Long-click listener that consumes the event without further action.
 */
public final class ConsumeLongClickListener implements View.OnLongClickListener {

    @Override
    public boolean onLongClick(View view) {
        // The local is unused; the method always returns true so the long press is consumed and no
        // click follows.
        int position = ItemHolder.NO_POSITION;
        return true;
    }
}
