/*
 * Writes a note's text as UTF-8 into the storage folder under the target file's name and reports
 * TRUE or FALSE through the callback. For an update whose drive file has a local copy, that copy
 * is renamed onto the target, or deleted if the rename fails, before the text is written.
 * Otherwise the target is created if needed and then written. Only the second path catches its
 * failures and reports FALSE; failures on the update path leave invokeSuspend as thrown.
 */
package app.drive;

import com.rendatra.notepad.model.DriveFile;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.io.CloseableKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.Charsets;

public final class WriteNoteFile extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalFileCallback callback;
    public final String content;
    public final DriveFile driveFile;
    public final NoteStorage store;
    public final File targetFile;

    public WriteNoteFile(NoteStorage noteStorage, File file, DriveFile driveFile, LocalFileCallback localFileCallback, String content, Continuation continuation) {
        super(2, continuation);
        this.store = noteStorage;
        this.targetFile = file;
        this.driveFile = driveFile;
        this.callback = localFileCallback;
        this.content = content;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WriteNoteFile(this.store, this.targetFile, this.driveFile, this.callback, this.content, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WriteNoteFile) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure($result);
            File file = new File(this.store.getFolder(), this.targetFile.getName());
            DriveFile driveFile = this.driveFile;
            boolean isUpdate = driveFile.isUpdate();
            String text = this.content;
            LocalFileCallback localFileCallback = this.callback;
            Unit unit = Unit.INSTANCE;
            if (isUpdate && driveFile.getFileLocal() != null) {
                File fileLocal = driveFile.getFileLocal();
                // An update with no local file is written like a new note by the branch below.
                if (fileLocal != null) {
                    // After a successful rename, the target holds the old content; opening the
                    // stream truncates it so only the new text remains.
                    if (fileLocal.renameTo(file)) {
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            byte[] bytes = text.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                            fileOutputStream.write(bytes);
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(fileOutputStream, e);
                            // closeFinally closes the stream, adding any close failure to e as
                            // suppressed, before e is rethrown.
                            throw e;
                        }
                        CloseableKt.closeFinally(fileOutputStream, null);
                        // TRUE is sent only after the stream is closed.
                        localFileCallback.onResult(Boolean.TRUE);
                        return unit;
                    }
                    // The delete result is not checked; the target is then written fresh whether
                    // or not the old copy is gone.
                    fileLocal.delete();
                    FileOutputStream replacementStream = new FileOutputStream(file);
                    try {
                        byte[] replacementBytes = text.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(replacementBytes, "getBytes(...)");
                        replacementStream.write(replacementBytes);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(replacementStream, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(replacementStream, null);
                    localFileCallback.onResult(Boolean.TRUE);
                    return unit;
                }
            } else {
                Object outcome = unit;
                // Any throwable from creating or writing the file becomes a failure and is
                // reported as FALSE.
                try {
                    if (!file.exists()) {
                        // createNewFile makes an empty file first; the stream opened next
                        // truncates any file that already exists.
                        file.createNewFile();
                    }
                    FileOutputStream newFileStream = new FileOutputStream(file);
                    try {
                        byte[] newFileBytes = text.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(newFileBytes, "getBytes(...)");
                        newFileStream.write(newFileBytes);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(newFileStream, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(newFileStream, null);
                    localFileCallback.onResult(Boolean.TRUE);
                } catch (Throwable e) {
                    outcome = kotlin.ResultKt.createFailure(e);
                }
                if (outcome instanceof kotlin.Result.Failure) {
                    localFileCallback.onResult(Boolean.FALSE);
                }
            }
            return unit;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions from the file operations without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable, checked ones included, leave as it is; nothing is
        // ever returned.
        throw (T) thrown;
    }
}
