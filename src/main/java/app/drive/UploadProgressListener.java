package app.drive;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.notepad.lock.PremiumFragment;
import app.coroutines2.MainDispatcherLogger;

import java.util.List;

/**
 * Callback run per uploaded file; the last file's result starts the batch sync task.
 */
public final class UploadProgressListener implements W5.l_2 {
    public final DriveSyncManager storage;
    public final int index;
    public final List files;
    public final List uploads;
    public final List pending;
    public final W5.l_2 callback;

    public UploadProgressListener(DriveSyncManager driveSyncManager, int i, List list, List list2, List list3, W5.l_2 resultCallback) {
        this.storage = driveSyncManager;
        this.index = i;
        this.files = list;
        this.uploads = list2;
        this.pending = list3;
        this.callback = resultCallback;
    }

    @Override
    public final Object f(Object obj) {
        boolean bool = (Boolean) obj;
        PremiumFragment syncFragment = this.storage.fragment;
        if (syncFragment != null) {
            // Only builds a progress string such as "Upload: 2/5 - true" and discards it.
            Intrinsics.checkNotNullParameter(n0.a_2.n("Upload: ", this.index, "/", this.files.size(), " - ").append(bool).toString(), "content");
        }
        // After the last file, run the batch task on the main dispatcher
        if (this.index == this.files.size() - 1) {
            List list = this.pending;
            W5.l_2 resultCallback = this.callback;
            List list2 = this.uploads;
            SyncBatchTask syncBatchTask = new SyncBatchTask(this.storage, list2, list, resultCallback, null);
            m6.d_2 dispatcherContext = f6.C_2.a;
            k6.e_2 CoroutineScope = f6.v_2.b(k6.o_2.a);
            f6.v_2.o(CoroutineScope, null, 0, new MainDispatcherLogger(syncBatchTask, null), 3);
        }
        return Unit.INSTANCE;
    }
}
