/*
 * Foreground worker that takes a list of categories as JSON from its input data and launches a
 * NoteListSaveTask on a NoteViewModel in the view model's scope. Missing or empty input ends the
 * work as success at once. Otherwise doWork posts an ongoing notification, parses the list with
 * Gson, launches the task, then blocks in runBlocking on UpdateCategoryLambda. The Boolean that
 * lambda yields maps to success or failure. The view model comes from a lazily built dependency;
 * Koin comes from the global context.
 */
package com.rendatra.notepad.helper.workmanager;

import androidx.core.app.NotificationCompat;

import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.lifecycle.ViewModelKt;
import androidx.work.Worker;
import com.google.gson.Gson;
import kotlin.Lazy;
import androidx.room.util.CursorUtil;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableDeferred;
import androidx.work.WorkerParameters;

import common.DispatchLambda;

import kotlin.LazyKt;
import com.rendatra.notepad.R;
import com.rendatra.notepad.model.Category;
import com.google.gson.reflect.TypeToken;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import java.lang.reflect.Type;
import java.util.List;

import org.koin.core.context.GlobalContext;

import app.drive.DependencyFactory;

import app.notes.ops.NoteListSaveTask;
import app.notes.ops.NoteViewModel;

import waits.UpdateCategoryLambda;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

public final class UpdateOrInsertCategoryToLocalAndDriveWork extends Worker implements KoinComponent {
    public final Context context;
    /**
     * Lazy supplied by DependencyFactory(this, 5), built at most once; doWork casts its value to
     * NoteViewModel.
     */
    public final Object lazyRepository;
    public final CoroutineScope coroutineScope;
    /** Completed with the outcome of the launched job; doWork waits on it. */
    public final CompletableDeferred<Boolean> resultState = CompletableDeferredKt.CompletableDeferred((Job) null);

    public UpdateOrInsertCategoryToLocalAndDriveWork(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        this.context = appContext;
        this.lazyRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyFactory(this, 5));
        coroutineScope = CoroutineScopeKt.MainScope();
    }

    @Override
    public final ListenableWorker.Result doWork() {
        // Despite the variable's name, this reads the category key; getString returns null when
        // that key is absent.
        String extraNote = getInputData().getString("extra category string to work");

        // Both null and "" return here, so for them no foreground notification is posted and no
        // task is launched.
        if (null == extraNote || extraNote.length() == 0) {
            return ListenableWorker.Result.success();
        }

        // Notification channels exist only from API 26. One string resource serves as channel id,
        // name and description, so the channel matches the id given to the builder below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = context.getString(R.string.backup_restore);
            String description = context.getString(R.string.backup_restore);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(name, description, importance);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (null != notificationManager) notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), context.getString(R.string.backup_restore));
        mBuilder.setSmallIcon(R.drawable.baseline_settings_24);

        mBuilder.setContentTitle(context.getString(R.string.backup_restore));
        mBuilder.setContentText("");
        mBuilder.setOnlyAlertOnce(true);
        // A determinate progress bar with maximum 100, starting at 0.
        mBuilder.setProgress(100, 0, false);
        mBuilder.setPriority(2);
        mBuilder.setOngoing(true);
        mBuilder.setAutoCancel(false);
        setForegroundAsync(new ForegroundInfo(1, mBuilder.build(), 0));


        // An anonymous TypeToken subclass keeps the generic List<? extends Category> type, which
        // erasure would otherwise drop. This lets Gson build Category elements rather than generic
        // maps.
        Type type = new TypeToken<List<? extends Category>>() {}.getType();
        // A JSON array of two objects gives a two-element list. An empty array [] gives an empty
        // list, which passes the null check and still launches the task.
        List<Category> notes = new Gson().fromJson(extraNote, type);

        // Throws NullPointerException if the text parses to null, for example the JSON literal
        // null.
        Intrinsics.checkNotNull(notes);

        NoteViewModel viewModel = (NoteViewModel) ((Lazy) lazyRepository).getValue();
        // The lambda builds a new NoteListSaveTask when the coroutine starts and runs it with the
        // coroutine's continuation. The empty context keeps the view model scope's own dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new NoteListSaveTask(viewModel, (List) notes, new DispatchLambda(this, 6)).run(continuation)
                );

        // The boolean from the wait decides between success and failure.
        try {
            // runBlocking holds this worker thread while the launched task runs on the view model
            // scope's dispatcher.
            Boolean waitNeeded = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new UpdateCategoryLambda(this, null));
            return waitNeeded ? ListenableWorker.Result.success() : ListenableWorker.Result.failure();
        } catch (InterruptedException e) {
            // runBlocking throws it when the worker thread is interrupted; the work fails as before.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final Koin getKoin() {
        // Resolves the process-wide Koin instance; GlobalContext.get throws IllegalStateException
        // if Koin has not been started.
        return GlobalContext.INSTANCE.get();
    }
}
