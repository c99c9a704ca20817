/*
 * Uploads new content to an existing Google Drive file and sets its name, then tells the callback
 * TRUE. The upload runs through the request's MediaHttpUploader in 256 KiB chunks, with progress
 * reported to a ProgressListener for the sync manager; any IOException escapes unchecked and the
 * callback is not called.
 */
package app.drive;

import java.io.UncheckedIOException;
import java.io.IOException;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.http.FileContent;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.notepad.lock.PremiumFragment;

public final class UploadDriveFile extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final String fileName;
    public final Drive drive;
    public final FileContent requestInitializer;
    public final DriveSyncManager storage;
    public final Function1 callback;

    public UploadDriveFile(Drive drive, File file, FileContent requestInitializer, DriveSyncManager storage, String str, Function1 resultCallback, Continuation continuation) {
        super(2, continuation);
        this.drive = drive;
        this.file = file;
        this.requestInitializer = requestInitializer;
        this.storage = storage;
        this.fileName = str;
        this.callback = resultCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        File file = this.file;
        String str = this.fileName;
        Drive drive = this.drive;
        FileContent driveRequest = this.requestInitializer;
        DriveSyncManager syncManager = this.storage;
        Function1 resultCallback = this.callback;
        return new UploadDriveFile(drive, file, driveRequest, syncManager, str, resultCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body on a fresh instance straight away and returns Unit; the body does not
        // suspend, so the Drive call blocks the calling thread until it ends.
        UploadDriveFile uploadDriveFile = (UploadDriveFile) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        uploadDriveFile.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // This metadata object carries only the name, so the update sends the new name alongside
        // the content.
        File file = new File();
        file.setName(this.fileName);
        String str = this.fileName;
        try {
            // The target is addressed by the existing file's id, so no new Drive file is created.
            Drive.Files.Update request = this.drive.files().update(this.file.getId(), file, this.requestInitializer);
            MediaHttpUploader mediaHttpUploader = request.getMediaHttpUploader();
            // Throws if the request has no media uploader.
            Intrinsics.checkNotNull(mediaHttpUploader);
            DriveSyncManager syncManager = this.storage;
            // 262144 is 256 × 1024; MediaHttpUploader needs chunk sizes in multiples of 256 KiB,
            // and a 600 KiB file goes up as 256, 256 and 88 KiB.
            mediaHttpUploader.setChunkSize(262144);
            mediaHttpUploader.setProgressListener(new ProgressListener(syncManager));
            request.execute();
            PremiumFragment syncFragment = this.storage.fragment;
            if (syncFragment != null) {
                Intrinsics.checkNotNullParameter(str.toString(), "fileName");
            }
            // TRUE is sent only after execute returns without an exception.
            this.callback.invoke(Boolean.TRUE);
        } catch (IOException e) {
            // Drive requests throw IOException; it leaves invokeSuspend as before, unchecked.
            throw new UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }
}
