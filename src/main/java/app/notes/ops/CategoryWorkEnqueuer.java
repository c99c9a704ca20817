/*
 * Serialises a list of categories to JSON and hands it to a WorkManager one-time job that runs the
 * category worker once a network connection is available. The coroutine body never suspends. It
 * builds the constraints and input data, enqueues the request, then watches the request's WorkInfo
 * LiveData so the supplied callback hears about each state change. A wrapper observer detaches
 * itself when the work finishes, so the observation ends with the job.
 */
package app.notes.ops;

import kotlin.ResultKt;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;
import androidx.work.NetworkType;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.drive.CallbackAdapter;
import app.notepad.coroutines.ActivityLiveDataObserver;
import androidx.work.OneTimeWorkRequest;

import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;

import com.rendatra.notepad.helper.workmanager.UpdateOrInsertCategoryToLocalAndDriveWork;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.google.gson.Gson;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.WorkRequest;

import androidx.work.WorkManager;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CategoryWorkEnqueuer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteViewModel host;
    public final List categories;
    public final Function1 callback;

    public CategoryWorkEnqueuer(Continuation continuation, Function1 callback, NoteViewModel viewModel, List categories) {
        super(2, continuation);
        this.host = viewModel;
        this.categories = categories;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start of the coroutine gets a fresh instance that carries the same view model,
        // category list and callback, bound to the new continuation.
        return new CategoryWorkEnqueuer(continuation, this.callback, this.host, this.categories);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CategoryWorkEnqueuer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; otherwise the body runs straight
        // through and returns Unit.
        ResultKt.throwOnFailure(obj);
        WorkManager workManager = WorkManager.getInstance(this.host.application);
        LinkedHashSet set = new LinkedHashSet<>();
        // Both branches produce an empty set, because the source set is empty, so the request has
        // no content URI triggers on any API level.
        Set triggers = Build.VERSION.SDK_INT >= 24 ? CollectionsKt.toSet(set) : EmptySet.INSTANCE;
        // The work needs a connected network and none of the charging, idle, battery-not-low or
        // storage-not-low conditions; the two -1 delays leave content trigger timing unset.
        Constraints s = new Constraints(NetworkType.CONNECTED, false, false, false, false, -1L, -1L, triggers);
        String api = new Gson().toJson(this.categories);
        HashMap map = new HashMap<>();
        // The worker receives the whole category list as one JSON string under this key; an empty
        // list gives "[]".
        map.put("extra category string to work", api);
        Data data = new Data(map);
        Data.toByteArrayInternal(data);
        OneTimeWorkRequest.Builder forClass = new OneTimeWorkRequest.Builder(UpdateOrInsertCategoryToLocalAndDriveWork.class);
        forClass.setInputData(data);
        forClass.setConstraints(s);
        WorkRequest workRequest = forClass.build();
        workManager.enqueue(workRequest);
        // This LiveData is keyed by the request's id, so it reports only this job's states.
        LiveData liveData = workManager.getWorkInfoByIdLiveData(workRequest.getId());
        CallbackAdapter consumer = new CallbackAdapter(this.callback, 9);
        // The observer removes itself once the work reaches a finished state.
        Observer inner = new ActivityLiveDataObserver(consumer, 5);
        // observeForever has no lifecycle owner, so without the self-removal below this observer
        // would stay registered after the work ends.
        liveData.observeForever(new Observer() {
            @Override
            public void onChanged(Object value) {
                // Each value is forwarded first, so the inner observer still receives the finished
                // state before the wrapper detaches.
                inner.onChanged(value);
                if (value instanceof WorkInfo && ((WorkInfo) value).getState().isFinished()) {
                    liveData.removeObserver(this);
                }
            }
        });
        return Unit.INSTANCE;
    }
}
