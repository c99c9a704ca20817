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
import com.rendatra.notepad.model.Category;
import com.google.gson.reflect.TypeToken;

import f6.l_2;
import f6.v_2;

import java.lang.reflect.Type;
import java.util.List;

import n3.e_2;

import app.drive.DependencyFactory;

import app.notes.ops.NoteListSaveTask;
import app.notes.ops.NoteViewModel;

import waits.UpdateCategoryLambda;

import x1.w_2;

import app.source.a_2;

/**
 * Worker that saves a JSON list of categories locally and to Drive, then waits for the outcome.
 */
public final class UpdateOrInsertCategoryToLocalAndDriveWork extends Worker implements a_2 {
    public final Context context;
    public final Object lazyRepository;
    public final l_2 coroutineScope;

    public UpdateOrInsertCategoryToLocalAndDriveWork(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        this.context = appContext;
        this.lazyRepository = c_2.i(d_2.SYNCHRONIZED, new DependencyFactory(this, 5));
        coroutineScope = v_2.a();
    }

    @Override
    public final q_2 doWork() {
        String extraNote = getInputData().b("extra category string to work");

        // A missing or empty input is treated as success, with nothing done.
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
        mBuilder.l = 100;
        mBuilder.i = 2;
        mBuilder.d(2, true);
        mBuilder.d(16, false);
        mBuilder.c();
        setForegroundAsync(new H0.i_2(0, mBuilder.a(), 0));


        // The anonymous TypeToken keeps the wildcard element type that Gson needs to build
        // Category objects.
        Type type = new TypeToken<List<? extends Category>>() {}.getType();
        List<Category> notes = (List<Category>) new f5.d_2().c(extraNote, TypeToken.get(type));

        // Stops the work here if the JSON parsed to null, for example when the input is the
        // literal "null".
        i_2.b(notes);

        NoteViewModel viewModel = (NoteViewModel) ((K5.c_2) lazyRepository).getValue();
        // The list is handed to the view model's scope and completion comes back through the
        // callback.
        v_2.o(T_2.g(viewModel), null, 0, new NoteListSaveTask(viewModel, notes, new DispatchLambda(this, 6), null),
                3);

        // The boolean from the wait decides between success and failure.
        Boolean waitNeeded = (Boolean) v_2.s(new UpdateCategoryLambda(this, null));
        return waitNeeded ? q_2.a() : new n_2();
    }

    @Override
    public final w_2 a() {
        return e_2.g();
    }
}
