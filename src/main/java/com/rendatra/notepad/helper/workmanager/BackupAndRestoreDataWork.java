/*
 * Foreground WorkManager worker that starts a Drive sync job and reports its outcome. doWork posts
 * an ongoing notification, then resolves a DriveSyncManager through a lazily built dependency. It
 * launches a DriveSyncStarter2 in that manager's own scope and blocks the worker thread in
 * runBlocking until BackupDataLambda yields a Boolean. True maps to success and false to failure.
 * Koin lookups go through the global context.
 */
package com.rendatra.notepad.helper.workmanager;

import androidx.core.app.NotificationCompat;

import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.work.Worker;
import androidx.room.util.CursorUtil;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import androidx.work.WorkerParameters;

import common.DispatchLambda;

import kotlin.LazyKt;
import com.rendatra.notepad.R;
import com.google.gson.Gson;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import org.koin.core.context.GlobalContext;

import kotlinx.coroutines.CompletableDeferred;

import app.drive.DependencyFactory;
import app.drive.DriveSyncManager;
import app.drive.DriveSyncStarter2;

import waits.BackupDataLambda;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

public final class BackupAndRestoreDataWork extends Worker implements KoinComponent {
    public final Context context;
    /**
     * Kotlin Lazy stored as Object, supplied by DependencyFactory(this, 3); doWork casts its value
     * to DriveSyncManager. SYNCHRONIZED mode builds the value at most once, even when several
     * threads ask for it.
     */
    public final Object lazyRepository;
    /**
     * Main-thread scope created for each worker; doWork launches into driveSyncManager.scope
     * rather than this one.
     */
    public final CoroutineScope coroutineScope;
    /** Completed with the outcome of the launched job; doWork waits on it. */
    public final CompletableDeferred<Boolean> resultState = CompletableDeferredKt.CompletableDeferred((Job) null);

    /**
     * @param appContext The application {@link Context}
     * @param workerParams Parameters to setup the internal state of this worker
     */
    public BackupAndRestoreDataWork(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        context = appContext;
        lazyRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyFactory(this, 3));
        coroutineScope = CoroutineScopeKt.MainScope();
    }

    @Override
    public final ListenableWorker.Result doWork() {
        // Notification channels exist only from API 26. Below that level, the channel id given to
        // the builder is ignored. One string resource serves as channel id, name and description,
        // so the builder's channel id matches the channel created here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = context.getString(R.string.backup_restore);
            String description = context.getString(R.string.backup_restore);
            NotificationChannel channel = new NotificationChannel(name, description, NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (null != notificationManager) notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), context.getString(R.string.backup_restore));
        mBuilder.setSmallIcon(R.drawable.baseline_settings_24);
        mBuilder.setContentTitle(context.getString(R.string.backup_restore));
        mBuilder.setOnlyAlertOnce(true);
        // Priority 2 is NotificationCompat.PRIORITY_MAX, which governs display before API 26.
        // Together with setOngoing and no auto-cancel, the user cannot swipe the notification away
        // while the work runs.
        mBuilder.setPriority(2);
        mBuilder.setOngoing(true);
        mBuilder.setAutoCancel(false);
        // Notification id 1 with foreground service type 0.
        setForegroundAsync(new ForegroundInfo(1, mBuilder.build(), 0));

        DriveSyncManager driveSyncManager = (DriveSyncManager) ((Lazy) lazyRepository).getValue();
        // launch returns at once. The sync job runs in the manager's scope while this thread goes
        // on to block in runBlocking below. The job receives a DispatchLambda built with this
        // worker.
        BuildersKt.launch(driveSyncManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DriveSyncStarter2(driveSyncManager, new DispatchLambda(this, 4)).run(continuation));

        // The boolean from the wait decides between success and failure.
        try {
            Boolean waitNeeded = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new BackupDataLambda(this, null));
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
