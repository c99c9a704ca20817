/*
 * Foreground worker that replaces a note using a pending entry stored in the database rather than
 * in its input data. It reads the DataWorkManager row keyed "Title" synchronously on the worker
 * thread, through the RoomDatabase held by the view model's DAO. The row's content is parsed as a
 * Note and handed to a NoteReplaceJob, launched on the IO dispatcher in the view model's scope. A
 * missing row or empty content ends the work as success. Otherwise doWork blocks in runBlocking on
 * UpdateNoteLambda and maps its Boolean to success or failure.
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
import android.database.Cursor;
import android.os.Build;

import androidx.lifecycle.ViewModelKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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
import com.rendatra.notepad.model.DataWorkManager;
import com.rendatra.notepad.model.Note;

import app.notes.dao.NoteDataDao;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import org.koin.core.context.GlobalContext;

import androidx.room.util.DBUtil;

import app.drive.DependencyFactory;

import app.notes.ops.NoteReplaceJob;
import app.notes.ops.NoteViewModel;

import waits.UpdateNoteLambda;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

public final class UpdateOrInsertNoteToLocalAndDriveWork extends Worker implements KoinComponent {
    public final Context context;
    /**
     * Lazy supplied by DependencyFactory(this, 6), built at most once; doWork casts its value to
     * NoteViewModel.
     */
    public final Object lazyRepository;
    public final CoroutineScope coroutineScope;
    /** Completed with the outcome of the launched job; doWork waits on it. */
    public final CompletableDeferred<Boolean> resultState = CompletableDeferredKt.CompletableDeferred((Job) null);

    public UpdateOrInsertNoteToLocalAndDriveWork(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        this.context = appContext;
        this.lazyRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyFactory(this, 6));
        coroutineScope = CoroutineScopeKt.MainScope();
    }

    @Override
    public final ListenableWorker.Result doWork() {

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
        mBuilder.setOnlyAlertOnce(true);
        mBuilder.setPriority(2);
        mBuilder.setOngoing(true);
        mBuilder.setAutoCancel(false);
        // Notification id 1 with foreground service type 0. Unlike the other workers, this
        // notification has no progress bar or content text.
        setForegroundAsync(new ForegroundInfo(1, mBuilder.build(), 0));


        NoteViewModel noteViewModel = (NoteViewModel) ((Lazy) lazyRepository).getValue();

        // Read the pending work entry stored under the "Title" key.
        NoteDataDao dao = noteViewModel.repository.dao;
        // acquire takes the count of bound arguments. bindString's index is 1-based, so index 1
        // fills the single placeholder.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from dataworkmanager where titleId = ?", 1);
        query.bindString(1, "Title");
        RoomDatabase database = dao.database;
        // Room check that this blocking read is not being made from inside a suspending Room
        // transaction.
        database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first; null means no cancellation
        // signal is used.
        Cursor cursor = DBUtil.query(database, query, false, null);
        DataWorkManager dataWorkManager;
        try {
            int titleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleId");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            // Only the first matching row is used; when no row matches, the entry stays null.
            if (cursor.moveToFirst()) {
                String titleId = cursor.getString(titleIdIndex);
                // The content column may hold SQL NULL, so it is checked first; titleId is read
                // directly.
                String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                dataWorkManager = new DataWorkManager(titleId, content);
            } else {
                dataWorkManager = null;
            }
        } finally {
            // Closing the cursor and releasing the pooled query happen even if a column lookup
            // throws.
            cursor.close();
            query.release();
        }

        // A missing entry or an empty or null content ends the work as success with nothing replaced.
        if (null == dataWorkManager || null == dataWorkManager.getContent() ||  dataWorkManager.getContent().length() == 0) {
            return ListenableWorker.Result.success();
        }

        // Gson maps the stored JSON onto Note. checkNotNull throws NullPointerException if the
        // content parses to null, for example the literal null.
        Note note = new Gson().fromJson(dataWorkManager.getContent(), Note.class);
        Intrinsics.checkNotNull(note);

        // Kotlin's Lazy returns its cached value, so this is the same view model fetched above.
        noteViewModel = (NoteViewModel) ((Lazy) lazyRepository).getValue();
        // Dispatchers.IO moves the replace job off the view model scope's default dispatcher;
        // launch returns without waiting.
        BuildersKt.launch(ViewModelKt.getViewModelScope(noteViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new NoteReplaceJob(noteViewModel, note, new DispatchLambda(this, 7), null)
                );

        // The boolean from the wait decides between success and failure.
        try {
            // runBlocking holds this worker thread while the NoteReplaceJob runs on the IO
            // dispatcher.
            Boolean waitNeeded = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new UpdateNoteLambda(this, null));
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
