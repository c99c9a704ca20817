/*
 * Handles clicks on note rows. When the adapter's pendingRefresh flag is set, a click toggles the
 * note's selection. It flips the NoteData flag, redraws the highlight and updates the view model:
 * a selected note is added to notesLiveData, a deselected one is passed by create time to
 * deleteNoteByCreateTime. Whatever the flag, the click is then forwarded to the adapter's
 * listener. The three modes run the same steps; only the default branch also checks the note for
 * null.
 */
package app.adapters;

import android.view.View;

import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.model.NoteData;

import androidx.lifecycle.MutableLiveData;

import app.notes.ops.NoteViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NoteClickListener implements View.OnClickListener {
    /**
     * Picks one of three branches that perform the same steps. Any value other than 0 or 1 takes
     * the default branch.
     */
    public final int mode;
    public final NotepadPagingAdapter owner;
    public final NoteData noteData;
    public final Note note;

    public NoteClickListener(NotepadPagingAdapter owner, NoteData data, Note currentNote, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.noteData = data;
        this.note = currentNote;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                NotepadPagingAdapter nA = ((NotepadPagingAdapter) owner);
                // When this flag is true, clicks act as selection toggles before the item-click
                // callback runs.
                boolean isCheck = nA.pendingRefresh;
                Note currentNote = note;
                if (isCheck) {
                    NoteData currentData = noteData;
                    // Flips the flag on the NoteData. Its new value drives both the highlight and
                    // the view-model update that follows.
                    currentData.setSelected(!noteData.isSelected());
                    Intrinsics.checkNotNull(view);
                    NotepadPagingAdapter.updateHighlight(nA, view, currentData.isSelected());
                    if (currentData.isSelected()) {
                        NoteViewModel noteViewModel = nA.loadStateListener;
                        // With no view model attached, a click only flips the flag and the
                        // highlight.
                        if (noteViewModel != null) {
                            MutableLiveData data = noteViewModel.notesLiveData;
                            // A null list value is replaced by a new empty list, so the first
                            // selected note starts a fresh list.
                            List<Note> currentList = (List) data.getValue();
                            if (currentList == null) {
                                currentList = new ArrayList();
                            }
                            // The contains check keeps a note from being added twice. The list is
                            // changed in place and passed back to setValue, which notifies
                            // observers even though the reference is the same.
                            if (!currentList.contains(currentNote)) {
                                currentList.add(currentNote);
                                data.setValue(currentList);
                            }
                        }
                    } else {
                        NoteViewModel viewModel2 = nA.loadStateListener;
                        if (viewModel2 != null) {
                            // Deselection passes the note's create time to the view model instead
                            // of editing the live list here. For example, a note created at 1000
                            // and clicked twice is first added, then passed as 1000.
                            viewModel2.deleteNoteByCreateTime(currentNote.getCreateTime());
                        }
                    }
                }

                // The view must be non-null. The item click is forwarded on every click, after any
                // selection toggle.
                Intrinsics.checkNotNull(view);
                nA.listener.onItemClick(view, currentNote);
                return;
            // Same steps as case 0.
            case 1:
                NotepadPagingAdapter pool = ((NotepadPagingAdapter) owner);
                boolean isCheck2 = pool.pendingRefresh;
                Note currentNote2 = note;
                if (isCheck2) {
                    NoteData currentData = noteData;
                    currentData.setSelected(!noteData.isSelected());
                    Intrinsics.checkNotNull(view);
                    NotepadPagingAdapter.updateHighlight(pool, view, currentData.isSelected());
                    if (currentData.isSelected()) {
                        NoteViewModel noteViewModel = pool.loadStateListener;
                        if (noteViewModel != null) {
                            MutableLiveData data = noteViewModel.notesLiveData;
                            List<Note> currentList = (List) data.getValue();
                            if (currentList == null) {
                                currentList = new ArrayList();
                            }
                            if (!currentList.contains(currentNote2)) {
                                currentList.add(currentNote2);
                                data.setValue(currentList);
                            }
                        }
                    } else {
                        NoteViewModel viewModel2 = pool.loadStateListener;
                        if (viewModel2 != null) {
                            viewModel2.deleteNoteByCreateTime(currentNote2.getCreateTime());
                        }
                    }
                }

                Intrinsics.checkNotNull(view);
                pool.listener.onItemClick(view, currentNote2);
                return;
            // Same steps as case 0, plus a null check on the note before it is added.
            default:
                NotepadPagingAdapter adapter = ((NotepadPagingAdapter) owner);
                boolean isCheck1 = adapter.pendingRefresh;
                Note currentNote1 = note;
                if (isCheck1) {
                    NoteData currentData = noteData;
                    currentData.setSelected(!noteData.isSelected());
                    Intrinsics.checkNotNull(view);
                    NotepadPagingAdapter.updateHighlight(adapter, view, currentData.isSelected());
                    if (currentData.isSelected()) {
                        NoteViewModel noteViewModel = adapter.loadStateListener;
                        if (noteViewModel != null) {
                            // Throws a NullPointerException if the note is null, before the list
                            // is touched.
                            Intrinsics.checkNotNullParameter(currentNote1, "note");
                            MutableLiveData data = noteViewModel.notesLiveData;
                            List<Note> currentList = (List) data.getValue();
                            if (currentList == null) {
                                currentList = new ArrayList();
                            }
                            if (!currentList.contains(currentNote1)) {
                                currentList.add(currentNote1);
                                data.setValue(currentList);
                            }
                        }
                    } else {
                        NoteViewModel viewModel2 = adapter.loadStateListener;
                        if (viewModel2 != null) {
                            viewModel2.deleteNoteByCreateTime(currentNote1.getCreateTime());
                        }
                    }
                }

                Intrinsics.checkNotNull(view);
                adapter.listener.onItemClick(view, currentNote1);
                return;
        }
    }
}
