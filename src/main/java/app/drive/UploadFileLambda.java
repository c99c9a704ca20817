/*
 * Creates one file on Drive from a local FileContent, uploading it in chunks while reporting
 * progress to the owning DriveSyncManager. On success it sends true to the result callback; on an
 * IOException it throws an UncheckedIOException and the callback is not called. invoke builds a
 * fresh instance and runs it once.
 */
package app.drive;

import java.io.UncheckedIOException;
import java.io.IOException;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.http.FileContent;
import kotlin.ResultKt;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class UploadFileLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Drive drive;
    public final File file;
    public final FileContent request;
    public final DriveSyncManager owner;
    public final Function1 callback;

    public UploadFileLambda(Drive drive, File file, FileContent mediaHttpRequest, DriveSyncManager driveSyncManager, Function1 resultCallback, Continuation continuation) {
        super(2, continuation);
        this.drive = drive;
        this.file = file;
        this.request = mediaHttpRequest;
        this.owner = driveSyncManager;
        this.callback = resultCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DriveSyncManager driveSyncManager = this.owner;
        Function1 resultCallback = this.callback;
        return new UploadFileLambda(this.drive, this.file, this.request, driveSyncManager, resultCallback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        UploadFileLambda uploadFileLambda = (UploadFileLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        uploadFileLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // Only the new file's id and parents are asked for in the response.
            Drive.Files.Create driveRequestSetFields = this.drive.files().create(this.file, this.request).setFields("id, parents");
            MediaHttpUploader mediaHttpUploader = driveRequestSetFields.getMediaHttpUploader();
            // The uploader comes with a create request built with media content; the null check
            // turns its absence into an immediate NullPointerException.
            Intrinsics.checkNotNull(mediaHttpUploader);
            DriveSyncManager driveSyncManager = this.owner;
            driveSyncManager.getClass();
            // 262144 bytes is 256 KiB, the chunk unit that Google API client resumable uploads
            // require chunk sizes to be multiples of.
            mediaHttpUploader.setChunkSize(262144);
            // Progress events go to a ProgressListener bound to the owning manager.
            mediaHttpUploader.setProgressListener(new ProgressListener(driveSyncManager));
            // execute blocks until the whole upload completes, so the callback fires only after
            // that, on the thread that ran this block.
            driveRequestSetFields.execute();
            Boolean bool = Boolean.TRUE;
            this.callback.invoke(bool);
            return Unit.INSTANCE;
        } catch (IOException e) {
            // Drive requests throw IOException; it leaves invokeSuspend as before, unchecked.
            throw new UncheckedIOException(e);
        }
    }
}
