/*
 * Carries several unrelated callbacks in one Function1, chosen by mode, with owner and callback
 * whose types depend on the mode. Mode 0 finishes a note sync for DriveSyncManager, 1 hands
 * permission results to the gallery, 2 and 3 close a dialog and notify a NoteLiveDataHandler, 4
 * and 5 open CreateNotepadActivity on a note from the calendar or notes screen, 6 backs up a saved
 * file when auto sync is on and online, and any other mode reports whether a save produced a file
 * and then backs it up.
 */
package app.drive;

import android.app.Dialog;
import android.content.Intent;

import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.ui.activity.CreateNotepadActivity;
import com.lannetix.are.activity.VideoAndImageGallery;
import com.lannetix.are.permission.PermissionHelper;

import java.io.File;

import common.DispatchLambda;
import app.notepad.lock.NoteCalendarFragment;
import app.notepad.lock.NotesFragment;
import app.notepad.lock.PremiumFragment;
import app.notepad.coroutines.NoteLiveDataHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.di.NoteSaveCallback;
import app.notes.ops.NoteViewModel;

public final class MultiStepCallback implements Function1 {
    public final int mode;
    public final Object owner;
    public final Object callback;

    public MultiStepCallback(int mode, Object owner, Object callback) {
        this.mode = mode;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cleared by mode 6 when auto sync is off or the device is offline.
        boolean canSync = true;
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object owner = this.owner;
        switch (this.mode) {
            case 0:
                ((Boolean) obj).booleanValue();
                // Whatever the sync outcome, the callback held in callback receives true.
                PremiumFragment premiumFragment = ((DriveSyncManager) owner).fragment;
                Boolean bool = Boolean.TRUE;
                ((Function1) callback).invoke(bool);
                return unit;
            case 1:
                // The gallery's static handler gets the requested permission names and their
                // statuses, and its return value is returned as is.
                return VideoAndImageGallery.C((VideoAndImageGallery) owner, (String[]) callback, (PermissionHelper.STATUS[]) obj);
            case 2:
                ((Boolean) obj).getClass();
                // owner is the dialog and callback the handler; the dialog closes before the
                // handler receives true.
                int flag = CreateNotepadActivity.defaultFlag;
                ((Dialog) owner).dismiss();
                Boolean dismissed = Boolean.TRUE;
                ((NoteLiveDataHandler) callback).invoke(dismissed);
                return unit;
            case 3:
                ((Boolean) obj).getClass();
                // Same steps as mode 2: dismiss the dialog, then send true to the handler.
                int flag2 = CreateNotepadActivity.defaultFlag;
                ((Dialog) owner).dismiss();
                Boolean dismissed2 = Boolean.TRUE;
                ((NoteLiveDataHandler) callback).invoke(dismissed2);
                return unit;
            case 4:
                ((Boolean) obj).getClass();
                NoteCalendarFragment noteCalendarFragment = (NoteCalendarFragment) owner;
                Object noteValue = this.callback;
                // callback holds the Note here; the three extras pass its checklist flag, its
                // creation time as a string id, and the note itself to the editor.
                Intent intent = new Intent(noteCalendarFragment.requireContext(), (Class<?>) CreateNotepadActivity.class);
                Note note = (Note) noteValue;
                intent.putExtra("extra is check list note", note.isCheckList());
                intent.putExtra("extra note id to edit note activity", String.valueOf(note.getCreateTime()));
                intent.putExtra("extra note search to edit note activity", note);
                // Started through the fragment's result launcher, so the editor's result comes
                // back to the callback registered with it.
                noteCalendarFragment.resultLauncher.launch(intent);
                return unit;
            case 5:
                ((Boolean) obj).getClass();
                NotesFragment notesFragment = (NotesFragment) owner;
                Object noteValue2 = this.callback;
                Intent intent2 = new Intent(notesFragment.requireContext(), (Class<?>) CreateNotepadActivity.class);
                Note note2 = (Note) noteValue2;
                intent2.putExtra("extra is check list note", note2.isCheckList());
                intent2.putExtra("extra note id to edit note activity", String.valueOf(note2.getCreateTime()));
                intent2.putExtra("extra note search to edit note activity", note2);
                // Same extras as mode 4, launched through the NotesFragment contract launcher.
                notesFragment.getContractNote().launch(intent2);
                return unit;
            case 6:
                File file = (File) obj;
                // A null file means there is nothing to back up, and the DispatchLambda is then
                // not called.
                if (file != null) {
                    NoteViewModel noteViewModel = (NoteViewModel) owner;
                    boolean autoSyncEnabled = noteViewModel.preferences.sharedPreferences.getBoolean("auto sync mode", false);
                    boolean online = noteViewModel.helper.isOnline();
                    if (!autoSyncEnabled || !online) {
                        canSync = false;
                    }
                    DispatchLambda dispatchLambda = (DispatchLambda) callback;
                    if (canSync) {
                        // When syncing, the backup's outcome reaches the caller through a new
                        // DispatchLambda wrapped around the original.
                        DispatchLambda dispatchLambda2 = new DispatchLambda(dispatchLambda, 21);
                        noteViewModel.dataSource.backupFile(file, dispatchLambda2);
                    } else {
                        dispatchLambda.invoke(Boolean.FALSE);
                    }
                }
                return unit;
            default:
                File file2 = (File) obj;
                // owner is the DispatchLambda told about the save and callback the NoteViewModel.
                // The save result is reported first; only then, for a non-null file with auto sync
                // on and a connection, is the file backed up with a NoteSaveCallback, whose
                // outcome does not reach the caller.
                Boolean saved = file2 == null ? Boolean.FALSE : Boolean.TRUE;
                ((DispatchLambda) owner).invoke(saved);
                if (file2 != null) {
                    NoteViewModel noteViewModel2 = (NoteViewModel) callback;
                    boolean autoSyncEnabled2 = noteViewModel2.preferences.sharedPreferences.getBoolean("auto sync mode", false);
                    boolean online2 = noteViewModel2.helper.isOnline();
                    if (autoSyncEnabled2 && online2) {
                        NoteSaveCallback noteSaveCallback = new NoteSaveCallback(4);
                        noteViewModel2.dataSource.backupFile(file2, noteSaveCallback);
                    }
                }
                return unit;
        }
    }
}
