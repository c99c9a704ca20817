/*
 * Handles long presses for two kinds of rows, with the branch chosen by mode. Modes 0, 1 and 2
 * pass the pressed view and its note to the note paging adapter's listener. Any other mode, which
 * the category constructor always sets, opens a popup menu for the category on its
 * CategoryActivity. Every branch returns true.
 */
package app.adapters;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.popup.PopupMenuHelper;

import com.rendatra.notepad.model.Category;
import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.ui.activity.CategoryActivity;
import com.google.android.gms.internal.ads.CF;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
    /**
     * Values 0 to 2 go to the note long-click branches. Any other value goes to the category popup
     * branch.
     */
    public final int mode;
    public final RecyclerView.Adapter owner;
    public final Parcelable item;


    public ItemLongClickListener(NotepadPagingAdapter adapter, Note note, int position, int mode) {
        this.mode = mode;
        this.owner = adapter;
        this.item = note;
    }


    /**
     * Mode is fixed at 3 so onLongClick takes the default branch. The adapter's listener must be a
     * CategoryActivity, or the cast there throws a ClassCastException.
     */
    public ItemLongClickListener(SelectionListAdapter adapter, Category category) {
        mode = 3;
        this.owner = adapter;
        this.item = category;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (mode) {
            case 0:
                // A null view skips the callback, but the press is still reported as handled.
                if (v != null) {
                    NotepadPagingAdapter adapter = (NotepadPagingAdapter) owner;
                    adapter.listener.onItemLongClick(v, (Note) item);
                }
                return true;
            case 1:
                if (v != null) {
                    NotepadPagingAdapter adapter = (NotepadPagingAdapter) owner;
                    adapter.listener.onItemLongClick(v, (Note) item);
                }
                return true;

            case 2:
                if (v != null) {
                    ((NotepadPagingAdapter) owner).listener.onItemLongClick(v, (Note) item);
                }
                return true;
            default:
                Object callback = ((SelectionListAdapter) owner).listener;
                // Unlike the note branches, a null view here throws a NullPointerException instead
                // of being skipped.
                Intrinsics.checkNotNull(v);
                CategoryActivity activity = (CategoryActivity) callback;
                activity.getClass();
                Category category = (Category) item;
                PopupMenuHelper.show(activity, v, (java.util.List) activity.items, new CF(3, activity, category));
            // Returning true consumes the long click, so the view does not also dispatch an
            // ordinary click.
            return true;
        }
    }
}
