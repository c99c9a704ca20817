/*
 * Walks the files of three Drive FileList results in order, first, second then third, formatting
 * each with String.valueOf. It returns Unit without suspending. create builds a fresh instance
 * over the same three lists and ignores its value argument, and invoke runs that instance at once.
 */
package app.drive;

import kotlin.ResultKt;

import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FetchDriveFiles extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileList filesThird;
    public final FileList filesSecond;
    public final FileList filesFirst;

    public FetchDriveFiles(FileList filesFirst, FileList filesSecond, FileList filesThird, Continuation continuation) {
        super(2, continuation);
        this.filesFirst = filesFirst;
        this.filesSecond = filesSecond;
        this.filesThird = filesThird;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the lists are carried over, so every run sees the same three results.
        return new FetchDriveFiles(this.filesFirst, this.filesSecond, this.filesThird, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchDriveFiles) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // If getFiles() returns null, iterator() throws NullPointerException, which ends the walk
        // before any later list is visited.
        Iterator it = this.filesFirst.getFiles().iterator();
        while (it.hasNext()) {
            // String.valueOf turns a null element into "null" instead of throwing.
            String.valueOf((File) it.next());
        }
        Iterator it2 = this.filesSecond.getFiles().iterator();
        while (it2.hasNext()) {
            String.valueOf((File) it2.next());
        }
        Iterator it3 = this.filesThird.getFiles().iterator();
        while (it3.hasNext()) {
            String.valueOf((File) it3.next());
        }
        return Unit.INSTANCE;
    }
}
