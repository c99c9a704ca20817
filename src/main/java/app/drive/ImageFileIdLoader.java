/*
 * Resolves the Drive folder id for images once per DriveSyncManager and reuses it afterwards. The
 * first run asks DriveSyncManager.getOrCreateFolderId for the name myImage, using the captured
 * Drive client, and stores the answer in imageFolderId. Later runs return the stored id without
 * calling it again.
 */
package app.drive;

import kotlin.ResultKt;
import com.google.api.services.drive.Drive;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ImageFileIdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DriveSyncManager repository;
    public final Drive drive;

    public ImageFileIdLoader(Continuation continuation, DriveSyncManager driveSyncManager, Drive drive) {
        super(2, continuation);
        this.repository = driveSyncManager;
        this.drive = drive;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageFileIdLoader(continuation, this.repository, this.drive);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ImageFileIdLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DriveSyncManager driveSyncManager = this.repository;
        // Only a null id triggers the lookup, so a stored id is never refreshed while the manager
        // lives.
        if (driveSyncManager.imageFolderId == null) {
            driveSyncManager.imageFolderId = DriveSyncManager.getOrCreateFolderId(driveSyncManager, this.drive, "myImage");
        }
        String folderId = driveSyncManager.imageFolderId;
        // Throws a NullPointerException if the lookup left the id null, so callers always receive
        // a non-null String.
        Intrinsics.checkNotNull(folderId);
        return folderId;
    }
}
