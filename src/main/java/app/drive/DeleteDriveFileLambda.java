/*
 * Deletes a single Drive file by id as a one-argument suspend block. create copies the captured
 * Drive client and file into a fresh instance, invoke builds that instance and runs invokeSuspend
 * once, and invokeSuspend sends a blocking files().delete request and returns Unit.
 */
package app.drive;

import kotlin.ResultKt;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class DeleteDriveFileLambda extends SuspendLambda implements Function1<Object, Object> {
    public final Drive drive;
    public final File file;

    public DeleteDriveFileLambda(Drive drive, File file, Continuation continuation) {
        super(1, continuation);
        this.drive = drive;
        this.file = file;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new DeleteDriveFileLambda(this.drive, this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        DeleteDriveFileLambda deleteDriveFileLambda = (DeleteDriveFileLambda) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        deleteDriveFileLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws at once if the value it was resumed with holds a failure, before any request is
        // sent.
        ResultKt.throwOnFailure(obj);
        try {
        String id = this.file.getId();
        Drive.Files.Delete driveRequestDelete = this.drive.files().delete(id);
        // execute blocks the calling thread until Drive answers, so this block has to run off the
        // main thread; a missing file or a network error comes out as IOException.
        driveRequestDelete.execute();
        } catch (java.io.IOException undeclared) {
            // Rethrown unchanged without declaring it, as the Kotlin job it was compiled from did.
            throw rethrow(undeclared);
        }
        return Unit.INSTANCE;
    }

    /**
     * Throws the given Throwable under a generic type, so a checked exception leaves a method that
     * does not declare it; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
