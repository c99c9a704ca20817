package app.drive;

import android.content.Context;
import android.os.Environment;

import com.rendatra.notepad.model.Note;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;
import java.util.List;

/**
 * Holds the notes folder and a coroutine scope for saving notes and categories.
 */
public final class NoteStorage {
    public final Context appContext;
    public final K5.i_2 folderLazy;
    public final File folder;
    public final k6.e_2 scope;

    public NoteStorage(Context context) {
        this.appContext = context;
        this.folderLazy = new K5.i_2(new LazyValueSupplier(this, 0));
        this.folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        f6.W_2 job = new f6.W_2();
        m6.d_2 dispatcherContext = f6.C_2.a;
        // The scope gets its own job, so its coroutines are not tied to any UI lifecycle.
        this.scope = f6.v_2.b(l3.a_2.z(job, k6.o_2.a));
    }

    public static List listNoteFiles(File file) {
        File[] listFiles = file.listFiles();
        // A null listing, for a missing or unreadable folder, gives an empty list instead of
        // failing.
        return listFiles != null ? L5.i_2.d0(listFiles) : L5.r_2.h;
    }

    public final Object readFileContent(File file, SuspendLambda suspendLambda) {
        return f6.v_2.w(f6.C_2.a, new NoteFileReader(this, file, null), suspendLambda);
    }

    /**
     * Returns the first file whose name matches str in listing order, or null when none does or
     * the folder cannot be listed.
     */
    public final File findFileByCreateTime(String str) {
        File[] listFiles = getFolder().listFiles();
        File file = null;
        if (listFiles != null) {
            for (File file2 : listFiles) {
                String name = file2.getName();
                if (e6.j_2.t(name, str)) {
                    return file2;
                }
            }
        }
        return file;
    }

    public final File getFolder() {
        return (File) this.folderLazy.getValue();
    }

    public final void saveNote(Note note, W5.l_2 resultCallback) {
        f6.v_2.o(this.scope, null, 0, new UpdateNoteCoroutine(this, note, resultCallback, null), 3);
    }

    public final Object saveCategories(List list, W5.l_2 resultCallback, SuspendLambda suspendLambda) {
        Object withContext = f6.v_2.w(f6.C_2.b, new SaveCategoriesToFile(this, resultCallback, list, null), suspendLambda);
        // Returns the suspended marker while the save runs so the caller suspends; otherwise Unit.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    public static NoteStorage instance;

    /** The one store of the app, made on first use (as the Koin definition does). */
    public static synchronized NoteStorage getInstance(Context context) {
        if (instance == null) {
            instance = new NoteStorage(context.getApplicationContext());
        }
        return instance;
    }
}
