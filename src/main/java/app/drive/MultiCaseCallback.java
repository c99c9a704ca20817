/*
 * Carries several unrelated callbacks in one Function1, picked by mode, with owner and data
 * holding whatever each case captured. Mode 0 ends a Drive file operation, mode 1 shows a message
 * in CreateNotepadActivity, mode 2 backs up a saved note when auto sync is on and the device is
 * online, mode 5 does nothing, and any other mode counts finished steps. Every case returns Unit.
 */
package app.drive;

import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.ui.activity.CreateNotepadActivity;

import java.io.File;
import java.util.List;

import common.DispatchLambda;
import app.notepad.lock.PremiumFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import app.notes.ops.NoteViewModel;

public final class MultiCaseCallback implements Function1 {
    public final int mode;
    public final Object owner;
    public final Object data;
    public final Function1 callback;

    public MultiCaseCallback(Object owner, Object data, Function1 resultCallback, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
        this.callback = resultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays 1 only when auto sync and connectivity both hold; mode 2 clears it otherwise.
        int sync = 1;
        Unit unit = Unit.INSTANCE;
        Function1 resultCallback = this.callback;
        Object data = this.data;
        Object owner = this.owner;
        switch (this.mode) {
            case 0:
                // The local file in owner is deleted first, before the outcome is reported,
                // whether or not the operation succeeded.
                boolean success = ((Boolean) obj).booleanValue();
                ((File) owner).delete();
                DriveSyncManager driveSyncManager = (DriveSyncManager) data;
                if (success) {
                    PremiumFragment premiumFragment = driveSyncManager.fragment;
                    resultCallback.invoke(Boolean.TRUE);
                } else {
                    PremiumFragment premiumFragment2 = driveSyncManager.fragment;
                    resultCallback.invoke(Boolean.FALSE);
                }
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                bool.getClass();
                int flag = CreateNotepadActivity.defaultFlag;
                // owner is the activity and data the message text; the Boolean is forwarded to
                // resultCallback as it came.
                String str = (String) data;
                ((CreateNotepadActivity) owner).showMessage(str);
                resultCallback.invoke(bool);
                return unit;
            case 2:
                File file = (File) obj;
                // A null file means nothing was saved, and then resultCallback is never called.
                if (file != null) {
                    NoteViewModel noteViewModel = (NoteViewModel) owner;
                    Note note = (Note) data;
                    Function1 resultCallback2 = (DispatchLambda) resultCallback;
                    boolean autoSyncEnabled = noteViewModel.preferences.sharedPreferences.getBoolean("auto sync mode", false);
                    boolean online = noteViewModel.helper.isOnline();
                    if (!autoSyncEnabled || !online) {
                        sync = 0;
                    }
                    if (sync != 0) {
                        // The backup uses the file named after the note in the repository folder,
                        // not the File passed in.
                        File file2 = new File(noteViewModel.repository.getFolder(), note.getName());
                        DispatchLambda dispatchLambda = new DispatchLambda(resultCallback2, 20);
                        noteViewModel.dataSource.backupFile(file2, dispatchLambda);
                    } else {
                        // With auto sync off or no connection, the caller hears false.
                        resultCallback2.invoke(Boolean.FALSE);
                    }
                }
                return unit;
            case 5:
                // The category screen's save (add, delete): the list on screen is already updated,
                // so the result needs nothing more.
                return unit;
            default:
                ((Boolean) obj).booleanValue();
                // owner is a shared counter and data the list of steps; every result, success or
                // not, adds one, and true is sent only when the count reaches the list size.
                // Example: with a 3-item list, the third call brings the count to 3 and fires the
                // callback; a fourth call would not fire it again.
                Ref.IntRef counter = (Ref.IntRef) owner;
                int finished = counter.element + 1;
                counter.element = finished;
                if (finished == ((List) data).size()) {
                    Boolean done = Boolean.TRUE;
                    resultCallback.invoke(done);
                }
                return unit;
        }
    }

    /** A callback without captured values (mode 5: the category screen's save result). */
    public MultiCaseCallback(int mode) {
        this(null, null, null, mode);
    }

    /** The name MoveDriveFile reports the moved picture's outcome under. */
    public final Object onResult(Object value) {
        return invoke(value);
    }
}
