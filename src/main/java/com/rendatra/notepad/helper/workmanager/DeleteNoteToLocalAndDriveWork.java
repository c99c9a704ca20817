package com.rendatra.notepad.helper.workmanager;

import E.z_2;

import H0.n_2;
import H0.q_2;

import K5.d_2;

import X5.i_2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.lifecycle.T_2;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import common.DispatchLambda;

import com.bumptech.glide.c_2;
import com.rendatra.notepad.R;
import com.rendatra.notepad.model.Note;

import f6.l_2;
import f6.v_2;

import n3.e_2;

import app.drive.DependencyFactory;

import app.notes.ops.NoteViewModel;
import app.notes.ops.SaveNoteJob;

import waits.DeleteNoteLambda;

import x1.w_2;

import app.source.a_2;

/**
 * Worker that passes one note, received as a JSON input string, to the view model and waits for
 * the outcome.
 */
public final class DeleteNoteToLocalAndDriveWork extends Worker implements a_2 {
    public final Context context;
    public final Object lazyRepository;
    public final l_2 coroutineScope;

    public DeleteNoteToLocalAndDriveWork(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        this.context = appContext;
        this.lazyRepository = c_2.i(d_2.SYNCHRONIZED, new DependencyFactory(this, 4));
        coroutineScope = v_2.a();
    }

    @Override
    public final q_2 doWork() {
        String extraNote = getInputData().b("extra note string to work");

        // A missing or empty input counts as success, so nothing is retried and no notification is
        // shown.
        if (null == extraNote || extraNote.length() == 0) {
            return q_2.a();
        }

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
        mBuilder.f = z_2.b("");
        mBuilder.d(8, true);
        // Sets 100 as the progress maximum for the notification.
        mBuilder.l = 100;
        mBuilder.i = 2;
        mBuilder.d(2, true);
        mBuilder.d(16, false);
        mBuilder.c();
        setForegroundAsync(new H0.i_2(0, mBuilder.a(), 0));


        // The input is JSON for a Note; i_2.b stops the work here if parsing produced null.
        Note note = (Note) new f5.d_2().b(Note.class, extraNote);
        i_2.b(note);

        NoteViewModel viewModel = (NoteViewModel) ((K5.c_2) lazyRepository).getValue();
        // The job runs in the view model's scope and reports back through the DispatchLambda
        // callback.
        v_2.o(T_2.g(viewModel), null, 0, new SaveNoteJob(viewModel, note, new DispatchLambda(this, 5), null),
                3);


        // The boolean from the wait decides between success and failure.
        Boolean waitNeeded = (Boolean) v_2.s(new DeleteNoteLambda(this, null));
        return waitNeeded ? q_2.a() : new n_2();
    }

    @Override
    public final w_2 a() {
        return e_2.g();
    }
}
