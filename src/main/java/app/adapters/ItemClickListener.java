/*
 * Click handler for BackgroundAdapter rows that forwards the bound BackgroundNoteItem to the
 * adapter's listener. The listener is read at click time rather than at construction, so a
 * listener set after binding still receives clicks. A null listener makes the click a no-op. Kind
 * 0 (grid cells) and every other kind (list rows) take the same path.
 */
package app.adapters;

import kotlin.jvm.functions.Function1;
import android.view.View;

import com.rendatra.notepad.model.BackgroundNoteItem;

public final class ItemClickListener implements View.OnClickListener {
    public final BackgroundAdapter adapter;
    public final BackgroundNoteItem item;
    public final int kind;

    public ItemClickListener(BackgroundAdapter backgroundAdapter, BackgroundNoteItem backgroundNoteItem, int i) {
        this.kind = i;
        this.adapter = backgroundAdapter;
        this.item = backgroundNoteItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Function1 listener = this.adapter.listener;
                if (listener != null) {
                    listener.invoke(this.item);
                    return;
                }
                return;
            default:
                Function1 listener2 = this.adapter.listener;
                if (listener2 != null) {
                    listener2.invoke(this.item);
                    return;
                }
                return;
        }
    }
}
