/*
 * Foreground worker that takes a note as JSON from its input data, parses it with Gson and
 * launches a SaveNoteJob in the scope of a NoteViewModel. Missing or empty input ends the work as
 * success before any notification is posted. After the launch, doWork blocks in runBlocking on
 * DeleteNoteLambda, and that Boolean picks success or failure. The view model comes from a lazily
 * built dependency; Koin comes from the global context.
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
import com.rendatra.notepad.model.Note;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import org.koin.core.context.GlobalContext;

import app.drive.DependencyFactory;

import app.notes.ops.NoteViewModel;
import app.notes.ops.SaveNoteJob;

import waits.DeleteNoteLambda;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

public final class DeleteNoteToLocalAndDriveWork extends Worker implements KoinComponent {
    public final Context context;
    /**
     * Lazy supplied by DependencyFactory(this, 4), built at most once; doWork casts its value to
     * NoteViewModel.
     */
    public final Object lazyRepository;
    public final CoroutineScope coroutineScope;
    /** Completed with the outcome of the launched job; doWork waits on it. */
    public final CompletableDeferred<Boolean> resultState = CompletableDeferredKt.CompletableDeferred((Job) null);

    public DeleteNoteToLocalAndDriveWork(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        this.context = appContext;
        this.lazyRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyFactory(this, 4));
        coroutineScope = CoroutineScopeKt.MainScope();
    }

    @Override
    public final ListenableWorker.Result doWork() {
        // getString returns null when the key is absent, so the key must match exactly the one
        // used when the input Data was built.
        String extraNote = getInputData().getString("extra note string to work");

        // Both null and "" return here, so for them no foreground notification is posted and no
        // job is launched.
        if (null == extraNote || extraNote.length() == 0) {
            return ListenableWorker.Result.success();
        }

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
        // Notification id 1 with foreground service type 0; the same values are used by the other
        // workers in this package.
        setForegroundAsync(new ForegroundInfo(1, mBuilder.build(), 0));


        // Gson maps the JSON fields onto Note. checkNotNull throws NullPointerException if the
        // text parses to null, for example the JSON literal null.
        Note note = new Gson().fromJson(extraNote, Note.class);
        Intrinsics.checkNotNull(note);

        NoteViewModel viewModel = (NoteViewModel) ((Lazy) lazyRepository).getValue();
        // Launched with an empty context, so the job keeps the view model scope's own dispatcher.
        // launch returns without waiting for the job.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveNoteJob(viewModel, note, new DispatchLambda(this, 5), null)
                );


        // The boolean from the wait decides between success and failure.
        try {
            // runBlocking holds this worker thread while the launched SaveNoteJob runs on its own
            // dispatcher.
            Boolean waitNeeded = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new DeleteNoteLambda(this, null));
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
