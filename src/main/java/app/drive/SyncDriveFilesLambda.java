/*
 * Clears the app data folder on Drive and forgets the cached note and image folder ids. It lists
 * the folder's files, starts one DeleteDriveFileLambda per file on the IO dispatcher without
 * waiting for any, then nulls noteFolderId and imageFolderId on the owning manager. Any failure
 * inside the try is printed and swallowed, and the block returns Unit.
 */
package app.drive;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines2.IoDispatcherLogger;

public final class SyncDriveFilesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Drive drive;
    public final DriveSyncManager owner;

    public SyncDriveFilesLambda(Continuation continuation, DriveSyncManager driveSyncManager, Drive drive) {
        super(2, continuation);
        this.drive = drive;
        this.owner = driveSyncManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Drive drive = this.drive;
        DriveSyncManager driveSyncManager = this.owner;
        return new SyncDriveFilesLambda(continuation, driveSyncManager, drive);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SyncDriveFilesLambda syncDriveFilesLambda = (SyncDriveFilesLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        syncDriveFilesLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DriveSyncManager driveSyncManager = this.owner;
        Drive drive = this.drive;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resume is thrown here, outside the try, so it is not swallowed.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // Deletes every file in the app data folder, each in its own background job.
            Drive.Files.List driveRequestList = drive.files().list();
            // The appDataFolder space limits the listing to the app's hidden Drive folder.
            driveRequestList.setSpaces("appDataFolder");
            Iterator<File> it = DriveListingKt.executeAll(driveRequestList).getFiles().iterator();
            while (it.hasNext()) {
                DeleteDriveFileLambda deleteDriveFileLambda = new DeleteDriveFileLambda(drive, it.next(), null);
                // Each launch gets its own new IO scope, so the deletes run in parallel and this
                // loop does not wait for them; a failing delete neither stops the others nor
                // reaches the catch below.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> IoDispatcherLogger.INSTANCE.log(deleteDriveFileLambda, c));
            }
            // The ids are cleared as soon as the deletes are started, not after they finish; if
            // the listing throws, this is skipped and the old ids remain.
            driveSyncManager.noteFolderId = null;
            driveSyncManager.imageFolderId = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
