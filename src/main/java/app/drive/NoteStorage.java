package app.drive;

import android.content.Context;
import android.os.Environment;

import com.rendatra.notepad.model.Note;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;
import app.notes.dao.NoteDataDao;
import com.rendatra.notepad.database.DBDatabase;
import com.google.gson.Gson;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.List;

/**
 * Holds the notes folder and a coroutine scope for saving notes and categories.
 */
public final class NoteStorage {
    public final Context appContext;
    public final Lazy folderLazy;
    // The external Pictures folder (the Drive picture copy reads it); the notes folder is getFolder().
    public final File picturesDir;
    public final CoroutineScope scope;
    /** The notes database's DAO; the workers read their pending work rows through it. */
    public final NoteDataDao dao;

    public NoteStorage(Context context) {
        this.appContext = context;
        this.dao = DBDatabase.lock.getInstance(context).getDao();
        this.folderLazy = LazyKt.lazy(new LazyValueSupplier(this, 0));
        this.picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        kotlinx.coroutines.Job job = JobKt.Job(null);
        kotlinx.coroutines.CoroutineDispatcher dispatcherContext = Dispatchers.getDefault();
        // The scope gets its own job, so its coroutines are not tied to any UI lifecycle.
        this.scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
    }

    public static List listNoteFiles(File file) {
        File[] listFiles = file.listFiles();
        // A null listing, for a missing or unreadable folder, gives an empty list instead of
        // failing.
        return listFiles != null ? ArraysKt.toList(listFiles) : CollectionsKt.emptyList();
    }

    public final Object readFileContent(File file, SuspendLambda suspendLambda) {
        return NoteFileReaderKt.readFileContent(this, file, suspendLambda);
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
                if (StringsKt.contains(name, str, false)) {
                    return file2;
                }
            }
        }
        return file;
    }

    public final File getFolder() {
        return (File) this.folderLazy.getValue();
    }

    public final void saveNote(Note note, Function1 resultCallback) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UpdateNoteCoroutine(this, note, resultCallback).invoke(continuation));
    }

    public final Object saveCategories(List list, Function1 resultCallback, Continuation suspendLambda) {
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new SaveCategoriesToFile(this, resultCallback, list, null), suspendLambda);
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

    /**
     * Reads the note stored under the given create time and hands it to the callback before
     * returning, with null when no file matches or it cannot be read, so the caller can use the
     * note right after the call (the widget update builds its views with it).
     */
    public final void readNoteContent(String createTime, Function1<? super Note, kotlin.Unit> callback) {
        File file = findFileByCreateTime(createTime);
        Note note = null;
        if (file != null) {
            try {
                note = new Gson().fromJson(FilesKt.readText(file, Charsets.UTF_8), Note.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        callback.invoke(note);
    }

    /** getInstance under the name the widget update calls it by. */
    public static NoteStorage instance(Context context) {
        return getInstance(context);
    }
}
