package app.notes.ops;

import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.work.impl.model.WorkSpec;

import app.coroutines.CoroutineSingletons;
import app.drive.CallbackAdapter;
import app.notepad.coroutines.ActivityLiveDataObserver;
import app.ui.StateHolder;

import collections.EmptySet;
import collections.IterablesKt;

import com.rendatra.notepad.helper.workmanager.UpdateOrInsertCategoryToLocalAndDriveWork;

import concurrent.CoroutineScope;

import continuations.Continuation;

import core.CollectionsKt;

import functions.ResultCallback;
import functions.SuspendFunction2;

import json.Gson;

import lambdas.SuspendLambda;

import work.Constraints;
import work.Data;
import work.WorkRequest;

import workmanager.WorkManager;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Sends the category list to background work and reports the work's state to the callback.
 */
public final class CategoryWorkEnqueuer extends SuspendLambda implements SuspendFunction2 {
    public final NoteViewModel host;
    public final List categories;
    public final ResultCallback callback;

    public CategoryWorkEnqueuer(Continuation continuation, ResultCallback callback, NoteViewModel viewModel, List categories) {
        super(2, continuation);
        this.host = viewModel;
        this.categories = categories;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CategoryWorkEnqueuer(continuation, this.callback, this.host, this.categories);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CategoryWorkEnqueuer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(CollectionsKt.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.M(obj);
        WorkManager workManager = WorkManager.s(this.host.application);
        LinkedHashSet set = new LinkedHashSet<>();
        // The trigger set is always empty here; below API 24 the shared empty set is used instead
        // of a copy.
        Set triggers = Build.VERSION.SDK_INT >= 24 ? IterablesKt.U(set) : EmptySet.h;
        // The first argument is a network requirement; no charging, idle, battery or storage
        // limits and no content trigger delays are set.
        Constraints s = new Constraints(1, false, false, false, false, -1L, -1L, triggers);
        // The whole list is passed as one JSON string because work input only carries simple
        // values.
        String api = new Gson().f(this.categories);
        HashMap map = new HashMap<>();
        map.put("extra category string to work", api);
        Data data = new Data(map);
        // Validates the input data before it is attached to the request.
        Data.c(data);
        StateHolder forClass = new StateHolder(UpdateOrInsertCategoryToLocalAndDriveWork.class);
        WorkSpec workSpec = (WorkSpec) forClass.second;
        workSpec.input = data;
        workSpec.constraints = s;
        WorkRequest workRequest = forClass.createWorkRequest();
        workManager.f(workRequest);
        // The state is observed by request id, which is known only after the request is built.
        LiveData liveData = workManager.t(workRequest.a);
        CallbackAdapter consumer = new CallbackAdapter(this.callback, 9);
        // The observer is never removed here, so it stays registered after the work ends.
        liveData.observeForever(new ActivityLiveDataObserver(consumer, 5));
        return CollectionsKt.a;
    }
}
