package com.rendatra.notepad.helper.workmanager;

import E.z_2;

import H0.n_2;
import H0.q_2;

import K5.d_2;

import X5.i_2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;

import androidx.lifecycle.T_2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import common.DispatchLambda;

import com.bumptech.glide.c_2;
import com.rendatra.notepad.R;
import com.rendatra.notepad.model.DataWorkManager;
import com.rendatra.notepad.model.Note;

import app.notes.dao.NoteDataDao;

import f6.C_2;
import f6.l_2;
import f6.v_2;

import n3.e_2;

import o6.k_2;

import app.drive.DependencyFactory;

import app.notes.ops.NoteReplaceJob;
import app.notes.ops.NoteViewModel;

import waits.UpdateNoteLambda;

import x1.w_2;

import app.source.a_2;

/**
 * Worker that reads the note to save from the DataWorkManager table rather than from its input
 * data, then replaces it.
 */
public final class UpdateOrInsertNoteToLocalAndDriveWork extends Worker implements a_2 {
    public final Context context;
    public final Object lazyRepository;
    public final l_2 coroutineScope;

    public UpdateOrInsertNoteToLocalAndDriveWork(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        this.context = appContext;
        this.lazyRepository = c_2.i(d_2.SYNCHRONIZED, new DependencyFactory(this, 6));
        coroutineScope = v_2.a();
    }

    @Override
    public final q_2 doWork() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = context.getString(R.string.backup_restore);
            String description = context.getString(R.string.backup_restore);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(name, description, importance);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (null != notificationManager) notificationManager.createNotificationChannel(channel);
        }



        z_2 mBuilder = new z_2(getApplicationContext(), context.getString(R.string.backup_restore));
        mBuilder.q.icon = R.drawable.baseline_settings_24;

        mBuilder.e = z_2.b(context.getString(R.string.backup_restore));
        mBuilder.d(8, true);
        mBuilder.i = 2;
        mBuilder.d(2, true);
        mBuilder.d(16, false);
        mBuilder.c();
        setForegroundAsync(new H0.i_2(0, mBuilder.a(), 0));


        NoteViewModel noteViewModel = (NoteViewModel) ((K5.c_2) lazyRepository).getValue();

        // Read the pending work entry stored under the "Title" key.
        NoteDataDao dao = noteViewModel.repository.dao;
        // Only the row whose titleId is the fixed key "Title" holds the pending note.
        RoomSQLiteQuery query = RoomSQLiteQuery.a(1, "Select * from dataworkmanager where titleId = ?");
        query.bindString(1, "Title");
        RoomDatabase database = dao.database;
        // A blocking query must not run inside a suspending Room transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = k_2.z(database, query, false);
        DataWorkManager dataWorkManager;
        try {
            int titleIdIndex = e_2.f(cursor, "titleId");
            int contentIndex = e_2.f(cursor, "content");
            if (cursor.moveToFirst()) {
                String titleId = cursor.getString(titleIdIndex);
                // Content is nullable in the table; a null column stays null instead of becoming
                // an empty string.
                String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                dataWorkManager = new DataWorkManager(titleId, content);
            } else {
                dataWorkManager = null;
            }
        } finally {
            // Both the cursor and the pooled query are released even if reading a column throws.
            cursor.close();
            query.b();
        }

        // An empty or null content ends the work as success with nothing replaced.
        if (null == dataWorkManager.getContent() ||  dataWorkManager.getContent().length() == 0) {
            return q_2.a();
        }

        // The content is JSON for a Note; i_2.b stops the work here if parsing produced null.
        Note note = (Note) new f5.d_2().b(Note.class, dataWorkManager.getContent());
        i_2.b(note);

        noteViewModel = (NoteViewModel) ((K5.c_2) lazyRepository).getValue();
        // Unlike the other workers, this passes an explicit dispatcher, with a different flag
        // value to the launcher.
        v_2.o(T_2.g(noteViewModel), C_2.b, 0, new NoteReplaceJob(noteViewModel, note, new DispatchLambda(this, 7), null),
                2);

        // The boolean from the wait decides between success and failure.
        Boolean waitNeeded = (Boolean) v_2.s(new UpdateNoteLambda(this, null));
        return waitNeeded ? q_2.a() : new n_2();
    }

    @Override
    public final w_2 a() {
        return e_2.g();
    }
}
