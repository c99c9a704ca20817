/*
 * Writes the category list as JSON into the notes folder, keeping one category file there by
 * renaming the existing one to a name stamped with the current time. It runs inside
 * NoteStorage.saveCategories on the IO dispatcher, so the callback is called on that thread with
 * the written File, or with null when anything throws.
 */
package app.drive;

import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public final class SaveCategoriesToFile extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteStorage noteStorage;
    public final kotlin.jvm.functions.Function1 callback;
    public final List categories;

    public SaveCategoriesToFile(NoteStorage noteStorage, kotlin.jvm.functions.Function1 resultCallback, List list, Continuation continuation) {
        super(2, continuation);
        this.noteStorage = noteStorage;
        this.callback = resultCallback;
        this.categories = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        kotlin.jvm.functions.Function1 resultCallback = this.callback;
        List list = this.categories;
        return new SaveCategoriesToFile(this.noteStorage, resultCallback, list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveCategoriesToFile) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        NoteStorage noteStorage = this.noteStorage;
        List list = this.categories;
        kotlin.jvm.functions.Function1 resultCallback = this.callback;
        Object result;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // The new name is "category_" followed by the current milliseconds, so each save moves
            // the file to a fresh name.
            File file = new File(noteStorage.getFolder(), "category_" + currentTimeMillis);
            File file2 = null;
            // Only the first name containing "category" (case-sensitive), in the order listFiles
            // returns, which is not guaranteed, is used; if several match, the rest are left
            // untouched.
            File[] listFiles = noteStorage.getFolder().listFiles();
            if (listFiles != null) {
                for (File file3 : listFiles) {
                    String name = file3.getName();
                    if (kotlin.text.StringsKt.contains(name, "category", false)) {
                        file2 = file3;
                        break;
                    }
                }
            }
            // No category file yet: the list goes to the fixed name category_000, and that file,
            // not the time-stamped one, is reported.
            if (file2 == null) {
                File file4 = new File(noteStorage.getFolder(), "category_000");
                if (!file4.exists()) {
                    file4.createNewFile();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file4);
                try {
                    String json = new Gson().toJson(list);
                    byte[] bytes = json.getBytes(Charsets.UTF_8);
                    fileOutputStream.write(bytes);
                } catch (Throwable th) {
                    // Rethrowing inside this block closes the stream, adding any close error to
                    // the write error as suppressed, then hands the write error to the outer
                    // catch, which leads to a null report.
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        CloseableKt.closeFinally(fileOutputStream, th);
                        throw th2;
                    }
                }
                CloseableKt.closeFinally(fileOutputStream, null);
                resultCallback.invoke(file4);
            } else if (file2.renameTo(file)) {
                FileOutputStream fileOutputStream2 = new FileOutputStream(file);
                try {
                    String json2 = new Gson().toJson(list);
                    byte[] bytes2 = json2.getBytes(Charsets.UTF_8);
                    fileOutputStream2.write(bytes2);
                } catch (Throwable th3) {
                    try {
                        throw th3;
                    } catch (Throwable th4) {
                        CloseableKt.closeFinally(fileOutputStream2, th3);
                        throw th4;
                    }
                }
                CloseableKt.closeFinally(fileOutputStream2, null);
                resultCallback.invoke(file);
            } else {
                // If the rename fails, the old file is deleted and the new name is written from
                // scratch, so the folder still ends with a single category file when the write
                // succeeds.
                file2.delete();
                FileOutputStream fileOutputStream3 = new FileOutputStream(file);
                try {
                    String json3 = new Gson().toJson(list);
                    byte[] bytes3 = json3.getBytes(Charsets.UTF_8);
                    fileOutputStream3.write(bytes3);
                } catch (Throwable th5) {
                    try {
                        throw th5;
                    } catch (Throwable th6) {
                        CloseableKt.closeFinally(fileOutputStream3, th5);
                        throw th6;
                    }
                }
                CloseableKt.closeFinally(fileOutputStream3, null);
                resultCallback.invoke(file);
            }
            result = Unit.INSTANCE;
        } catch (Throwable th7) {
            // Any exception, including one thrown by the callback itself after a successful write,
            // becomes a failure value here, in which case the callback is called a second time,
            // with null.
            result = kotlin.ResultKt.createFailure(th7);
        }
        // Report a failed save with a null file
        if (result instanceof kotlin.Result.Failure) {
            resultCallback.invoke(null);
        }
        // The caller gets Unit on success or the failure value, which is returned rather than
        // thrown.
        return result;
    }
}
