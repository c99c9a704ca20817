/*
 * Turns a click on one of the note editor's views into an action on the shared
 * CreateNotepadActivity, chosen by the actionId fixed at construction. Every branch reads or
 * changes the activity's state at click time: the current note, the category list and animator,
 * the checklist items and adapter, the undo/redo helper, or the binding. Results leave through
 * other callbacks rather than return values. A NoteLiveDataHandler receives the sync outcome, a
 * PopupWindowCallback handles category picks, and a NoteOptionsCallback handles menu choices. The
 * listener keeps no state of its own, so one instance serves repeated clicks.
 */
package app.notepad.coroutines;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import app.adapters.CheckListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rendatra.notepad.model.Category;
import com.rendatra.notepad.model.CheckList;
import com.rendatra.notepad.model.Highlighted;
import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.model.PopupItem;
import com.rendatra.notepad.ui.activity.CreateNotepadActivity;
import com.lannetix.are.utils.UndoRedoHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.adapters.CategoryListAdapter;
import kotlin.collections.CollectionsKt;
import app.popup.PopupMenuHelper;
import app.popup.PopupDismissListener;
import app.popup.PopupWindowCallback;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.KeyboardUtils;
import app.state.ExperimentState;
import app.ui.binding.CreateNotepadBinding;

/**
 * Click handler shared by several views of the note editor; actionId picks the behaviour, and any
 * id outside 0 to 5 (the check button, 6) falls through to saving the note (saveNote).
 */
public final class CreateNotepadClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the value is not validated.
     */
    public final int actionId;
    /**
     * Editor whose fields and methods every branch reads or writes.
     */
    public final CreateNotepadActivity activity;

    public CreateNotepadClickListener(CreateNotepadActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        CreateNotepadActivity this$0 = this.activity;
        switch (this.actionId) {
            case 0:
                int i = CreateNotepadActivity.defaultFlag;
                // Builds a note with both arguments null and stores it in the activity even when
                // the result is null, so a failed build clears the current note. Only a non-null
                // note is queued for sync, with NoteLiveDataHandler id 3 receiving the outcome.
                Note note2 = this$0.buildNote(null, null);
                this$0.note = note2;
                if (note2 != null) {
                    this$0.getViewModel().enqueueNoteSync(note2, new NoteLiveDataHandler(this$0, 3));
                    return;
                }
                return;
            case 1:
                List<Category> list = this$0.items;
                // With no category list loaded there is nothing to pick from, so the click does
                // nothing.
                if (list == null) {
                    return;
                }
                ObjectAnimator objectAnimator = this$0.animator;
                // Toggles the animator: a running one is ended and an idle one is started. With no
                // animator, the popup still opens.
                if (objectAnimator != null) {
                    if (objectAnimator.isRunning()) {
                        objectAnimator.end();
                    } else {
                        objectAnimator.start();
                    }
                }
                KeyboardUtils.hideSoftInput(it);
                // The category text currently in the editor decides which position the picker is
                // given.
                String category = ((CreateNotepadBinding) this$0.getBinding()).categoryInput.getText().toString();
                // After this guard, the last category is renamed in place from a string resource.
                // That changes the activity's own list and needs it non-empty, because on an empty
                // list get(-1) throws IndexOutOfBoundsException.
                Intrinsics.checkNotNullParameter(category, "category");
                ((Category) list.get(list.size() - 1)).setCategoryName(this$0.getString(2131952001));
                List<Category> list2 = list;
                // Find the position of the currently entered category, defaulting to the first one
                Iterator<Category> it2 = list2.iterator();
                // Linear search for the first category whose name equals the typed text, ending at
                // -1 when none match. For names Work, Home, Other and typed Home, it stops with i2
                // = 1. The rename above happens first, so the new last name can also match.
                int i2 = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        i2 = -1;
                        break;
                    } else if (Intrinsics.areEqual(((Category) it2.next()).getCategoryName(), category)) {
                        break;
                    } else {
                        i2++;
                    }
                }
                // With typed text X, the loop ends at -1 and index becomes 0.
                int index = i2 == -1 ? 0 : i2;
                ExperimentState inflate = ExperimentState.inflate(LayoutInflater.from(this$0));
                // The content is the inflated layout's root, wrapped to its own size.
                // Outside-touchable is off, focusable is on, and elevation 4 is set before the
                // popup is anchored below the clicked view.
                PopupWindow popupWindow = new PopupWindow((RelativeLayout) inflate.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setOutsideTouchable(false);
                popupWindow.setFocusable(true);
                popupWindow.setElevation(4.0f);
                popupWindow.showAsDropDown(it);
                // The dismiss listener is attached after showing and reports to the activity
                // through PopupDismissListener.
                popupWindow.setOnDismissListener(new PopupDismissListener(this$0));
                // The adapter is given the resolved index, and its picks go to a
                // PopupWindowCallback holding this popup with id 1.
                CategoryListAdapter categoryListAdapter = new CategoryListAdapter(this$0, index);
                ((RecyclerView) inflate.list).setAdapter(categoryListAdapter);
                categoryListAdapter.clickListener = new PopupWindowCallback(popupWindow, 1);
                // Submits the activity's list itself, including the renamed last entry.
                categoryListAdapter.submitList(list2);
                return;
            case 2:
                int i3 = CreateNotepadActivity.defaultFlag;
                // New unchecked row with empty highlighted text and no spans. The current time
                // fills both the first and the last field, so two rows added in the same
                // millisecond share that value.
                CheckList item = new CheckList(System.currentTimeMillis(), false, new Highlighted("", CollectionsKt.emptyList()), System.currentTimeMillis());
                this$0.checkListItems.add(item);
                CheckListAdapter adapter = this$0.checkListAdapter;
                if (adapter != null) {
                    // Submits a copy of checkListItems, so the adapter holds a snapshot separate
                    // from the list the activity keeps adding to. Without an adapter, the row is
                    // only stored.
                    adapter.submitList(CollectionsKt.toList(this$0.checkListItems));
                    return;
                }
                return;
            case 3:
                UndoRedoHelper undoRedoHelper = this$0.undoRedoHelper;
                // Undo and redo do nothing until the activity has created its helper.
                if (undoRedoHelper != null) {
                    undoRedoHelper.undo();
                    return;
                }
                return;
            case 4:
                UndoRedoHelper undoRedoHelper2 = this$0.undoRedoHelper;
                if (undoRedoHelper2 != null) {
                    undoRedoHelper2.redo();
                    return;
                }
                return;
            case 5:
                int i4 = CreateNotepadActivity.defaultFlag;
                KeyboardUtils.hideSoftInput(it);
                // The menu is rebuilt on every click from the note's current state. With a note
                // present it has seven entries in this order; with no note it has only the three
                // added outside the note checks.
                ArrayList options = new ArrayList();
                Note note3 = this$0.note;
                if (note3 != null) {
                    // Pinned and unpinned notes share one icon and differ only in label.
                    if (note3.isPin()) {
                        int i5 = 2131231132;
                        String string = this$0.getString(2131952101);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        options.add(new PopupItem(i5, string));
                    } else {
                        int i6 = 2131231132;
                        String string2 = this$0.getString(2131951849);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        options.add(new PopupItem(i6, string2));
                    }
                }
                int i7 = 2131231171;
                String string3 = this$0.getString(2131951898);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                options.add(new PopupItem(i7, string3));
                Note this_run = this$0.note;
                if (this_run != null) {
                    // Password types 1 and 2 get one entry, and any other value, including 0, gets
                    // another. A null note skips this entry entirely.
                    switch (this_run.getLockModel().getTypePassword()) {
                        case 1:
                        case 2:
                            int i8 = 2131231170;
                            String string4 = this$0.getString(2131952097);
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                            options.add(new PopupItem(i8, string4));
                            break;
                        default:
                            int i9 = 2131231114;
                            String string5 = this$0.getString(2131951985);
                            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                            options.add(new PopupItem(i9, string5));
                            break;
                    }
                }
                // The label follows the lock view's enabled flag, which NoteOptionsCallback flips.
                if (((CreateNotepadBinding) this$0.getBinding()).lockView.isEnabled()) {
                    int i10 = 2131231136;
                    String string6 = this$0.getString(2131952037);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    options.add(new PopupItem(i10, string6));
                } else {
                    int i11 = 2131231130;
                    String string7 = this$0.getString(2131951949);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                    options.add(new PopupItem(i11, string7));
                }
                Note note4 = this$0.note;
                if (note4 != null) {
                    // The favourite and archive flags each choose between two entries.
                    if (note4.isFavourite()) {
                        int i12 = 2131231158;
                        String string8 = this$0.getString(2131952046);
                        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                        options.add(new PopupItem(i12, string8));
                    } else {
                        int i13 = 2131231059;
                        String string9 = this$0.getString(2131951896);
                        Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                        options.add(new PopupItem(i13, string9));
                    }
                    if (note4.isArchive()) {
                        int i14 = 2131231167;
                        String string10 = this$0.getString(2131952094);
                        Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                        options.add(new PopupItem(i14, string10));
                    } else {
                        int i15 = 2131231025;
                        String string11 = this$0.getString(2131951908);
                        Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
                        options.add(new PopupItem(i15, string11));
                    }
                }
                int i16 = 2131231054;
                String string12 = this$0.getString(2131951940);
                Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
                options.add(new PopupItem(i16, string12));
                // Selections are handled by a NoteOptionsCallback bound to this activity.
                NoteOptionsCallback listener = new NoteOptionsCallback(this$0);
                PopupMenuHelper.showPopupMenu(this$0, it, options, listener);
                return;
            default:
                int i17 = CreateNotepadActivity.defaultFlag;
                this$0.saveNote();
                return;
        }
    }
}
