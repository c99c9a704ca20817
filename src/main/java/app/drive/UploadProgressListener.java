/*
 * Per-file completion callback in a batch upload: each instance knows its file's index in the
 * files list, and the one for the last index starts a SyncBatchTask with the uploads, the pending
 * list and the final callback on the main dispatcher.
 */
package app.drive;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.notepad.lock.PremiumFragment;
import app.coroutines2.MainDispatcherLogger;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class UploadProgressListener implements Function1<Object, Unit> {
    public final DriveSyncManager storage;
    public final int index;
    public final List files;
    public final List uploads;
    public final List pending;
    public final Function1 callback;

    public UploadProgressListener(DriveSyncManager driveSyncManager, int i, List list, List list2, List list3, Function1 resultCallback) {
        this.storage = driveSyncManager;
        this.index = i;
        this.files = list;
        this.uploads = list2;
        this.pending = list3;
        this.callback = resultCallback;
    }

    @Override
    public final Unit invoke(Object obj) {
        // Unboxing a null argument throws here.
        boolean bool = (Boolean) obj;
        PremiumFragment syncFragment = this.storage.fragment;
        if (syncFragment != null) {
            Intrinsics.checkNotNullParameter(new StringBuilder("Upload: ").append(this.index).append("/").append(this.files.size()).append(" - ").append(bool).toString(), "content");
        }
        // After the last file, run the batch task on the main dispatcher
        if (this.index == this.files.size() - 1) {
            // The trigger is the last index's callback, not a count of finished uploads: with
            // three files only index 2 launches the task, whether or not indices 0 and 1 have
            // reported.
            List list = this.pending;
            Function1 resultCallback = this.callback;
            List list2 = this.uploads;
            SyncBatchTask syncBatchTask = new SyncBatchTask(this.storage, list2, list, resultCallback);
            // A new main-dispatcher scope is made for this launch, so the task is not tied to any
            // other scope's lifetime; the task's invoke runs through MainDispatcherLogger.log.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, cont) -> MainDispatcherLogger.INSTANCE.log(syncBatchTask::invoke, cont));
        }
        return Unit.INSTANCE;
    }
}
