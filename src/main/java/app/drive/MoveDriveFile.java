/*
 * Copies sourceFile into the storage's pictures folder under its own name and reports TRUE or
 * FALSE through the callback. With useRename, the drive file's local copy is first renamed onto
 * that target, or deleted if the rename fails. The source is then copied over the target either
 * way. Any throwable along either path ends in FALSE. The body never suspends and returns Unit.
 */
package app.drive;

import com.rendatra.notepad.model.DriveFile;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MoveDriveFile extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DriveFile driveFile;
    public final MultiCaseCallback callback;
    public final File sourceFile;
    public final NoteStorage store;
    public final boolean useRename;

    public MoveDriveFile(boolean useRename, DriveFile driveFile, NoteStorage store, File sourceFile, MultiCaseCallback multiCaseCallback, Continuation continuation) {
        super(2, continuation);
        this.useRename = useRename;
        this.driveFile = driveFile;
        this.store = store;
        this.sourceFile = sourceFile;
        this.callback = multiCaseCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MoveDriveFile(this.useRename, this.driveFile, this.store, this.sourceFile, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MoveDriveFile) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        File file = this.sourceFile;
        NoteStorage store = this.store;
        Unit unit = Unit.INSTANCE;
        MultiCaseCallback multiCaseCallback = this.callback;
        boolean useRename = this.useRename;
        // Both branches write to picturesDir under the source's name; for example, /a/b/p.png
        // becomes picturesDir/p.png.
        File picturesDir = store.picturesDir;
        if (useRename) {
            DriveFile driveFile = this.driveFile;
            try {
                File fileLocal = driveFile.getFileLocal();
                // A null local file throws NullPointerException here, which the catch below turns
                // into FALSE.
                Intrinsics.checkNotNull(fileLocal);
                File target = new File(picturesDir, file.getName());
                if (fileLocal.renameTo(target)) {
                    // Copying with overwrite set to true replaces the renamed file's bytes with
                    // the source's, using an 8192-byte buffer.
                    kotlin.io.FilesKt.copyTo(file, target, true, 8192);
                    multiCaseCallback.onResult(Boolean.TRUE);
                    return unit;
                }
                fileLocal.delete();
                kotlin.io.FilesKt.copyTo(file, target, true, 8192);
                multiCaseCallback.onResult(Boolean.TRUE);
                return unit;
            } catch (Throwable e) {
                // createFailure always returns a Result.Failure, so this test holds for every
                // caught throwable.
                if (kotlin.ResultKt.createFailure(e) instanceof kotlin.Result.Failure) {
                    multiCaseCallback.onResult(Boolean.FALSE);
                }
                return unit;
            }
        }
        Object outcome = unit;
        try {
            // copyTo throws when the source does not exist or the target cannot be replaced, and
            // the catch turns that into FALSE.
            kotlin.io.FilesKt.copyTo(file, new File(picturesDir, file.getName()), true, 8192);
            multiCaseCallback.onResult(Boolean.TRUE);
        } catch (Throwable e) {
            outcome = kotlin.ResultKt.createFailure(e);
        }
        if (outcome instanceof kotlin.Result.Failure) {
            multiCaseCallback.onResult(Boolean.FALSE);
        }
        return unit;
    }
}
