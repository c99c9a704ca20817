package com.google.android.gms.internal.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.Window;

import app.adapters.ActionClickListener;
import app.ui.binding.TextItemBinding;

import com.rendatra.notepad.R;

import androidx.fragment.app.FragmentActivity;

import app.notes.ops.NoteViewModel;

import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.model.PopupItem;
import com.rendatra.notepad.ui.activity.ArchiveNotesActivity;
import com.rendatra.notepad.ui.activity.FavouriteNotesActivity;
import com.rendatra.notepad.ui.activity.GuideCreateWidgetActivity;
import com.rendatra.notepad.ui.activity.TrashNotesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap in the popup menu of a note on the archive and favourite lists (kind 18) or the trash
 * (kind 19), told apart by the item's icon (the name is R8's, not an ads class): pin / unpin,
 * lock / unlock, restore (out of the archive, or out of the trash), delete (to the trash, or from
 * the trash for good, after a confirmation) and the widget guide. After a change the screen's list is reloaded. The
 * notes and calendar tabs have the same handler for fragments (app.state.StateCallback).
 */
public final class PopupMenuHandler implements Function1<PopupItem, Unit> {
    public final int kind;
    public final FragmentActivity host;
    public final Note note;

    public PopupMenuHandler(int kind, FragmentActivity host, Note note) {
        this.kind = kind;
        this.host = host;
        this.note = note;
    }

    // The trash passes the note before the screen.
    public PopupMenuHandler(int kind, Note note, FragmentActivity host) {
        this(kind, host, note);
    }

    /**
     * The host must be one of the three list screens. Any other host reaches the
     * TrashNotesActivity cast and throws ClassCastException.
     */
    private NoteViewModel viewModel() {
        if (this.host instanceof ArchiveNotesActivity) {
            return ((ArchiveNotesActivity) this.host).getViewModel();
        }
        if (this.host instanceof FavouriteNotesActivity) {
            return ((FavouriteNotesActivity) this.host).getViewModel();
        }
        return ((TrashNotesActivity) this.host).getViewModel();
    }

    /**
     * Each screen reloads through its own method; any other host gets no reload.
     */
    private void reload() {
        if (this.host instanceof ArchiveNotesActivity) {
            ((ArchiveNotesActivity) this.host).observeNotes();
        } else if (this.host instanceof FavouriteNotesActivity) {
            ((FavouriteNotesActivity) this.host).loadNotes();
        } else if (this.host instanceof TrashNotesActivity) {
            ((TrashNotesActivity) this.host).loadTrashNotes();
        }
    }

    @Override
    public Unit invoke(PopupItem item) {
        // Passed to every view-model change so the list reloads once the change is done. result is
        // ignored.
        Function1 done = result -> {
            reload();
            return Unit.INSTANCE;
        };
        NoteViewModel viewModel = viewModel();
        // The action is picked by the item's icon resource, so each menu item must keep its icon
        // for its action to run.
        switch (item.getDrawable()) {
            case 2131231132:
                NoteViewModel.togglePin(done, this.note, viewModel);
                break;
            // Both lock icons share one toggle, so the lock and unlock rows do the same thing.
            case 2131231114:
            case 2131231170:
                viewModel.toggleLock(this.host.getSupportFragmentManager(), this.note, done);
                break;
            case 2131231137:
                // Kind 19 is the trash. Restore there clears the file status; elsewhere it takes
                // the note out of the archive.
                if (this.kind == 19) {
                    this.note.setFileStatusIsNone();
                } else {
                    this.note.setArchive(false);
                }
                viewModel.updateNote(this.note, done);
                break;
            case 2131231054:
                // In the trash a delete is permanent and asks first. Elsewhere the note moves to
                // the trash at once.
                if (this.kind == 19) {
                    confirmDeleteForever();
                } else {
                    NoteViewModel.trashNote(done, this.note, viewModel);
                }
                break;
            // Only opens the guide; nothing changes, so there is no reload.
            case 2131231171:
                this.host.startActivity(new Intent(this.host, GuideCreateWidgetActivity.class));
                break;
            // An icon not listed does nothing.
            default:
        }
        return Unit.INSTANCE;
    }

    // Delete forever asks first; the confirm button runs ActionClickListener kind 10 (the delete
    // work on the device and on Drive, then the trash list reloads).
    private void confirmDeleteForever() {
        // Cancel only dismisses the dialog, so the note stays untouched until the delete button is
        // tapped.
        TextItemBinding confirm = TextItemBinding.inflate(this.host.getLayoutInflater());
        Dialog dialog = new Dialog(this.host, 2132017978);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(17170445);
        }
        dialog.setContentView(confirm.getRoot());
        confirm.footerText.setText(this.host.getString(R.string.delete));
        confirm.tertiaryText.setText(this.host.getString(R.string.delete_forever_message));
        confirm.primaryText.setText(this.host.getString(R.string.delete));
        confirm.secondaryText.setText(this.host.getString(android.R.string.cancel));
        confirm.secondaryText.setOnClickListener(v -> dialog.dismiss());
        confirm.primaryText.setOnClickListener(new ActionClickListener(this.note, this.host, dialog, 10));
        dialog.show();
    }
}
