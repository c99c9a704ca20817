package com.rendatra.notepad.helper.workmanager;

import E.z_2;

import H0.n_2;
import H0.q_2;

import K5.d_2;

import V.t_2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import common.DispatchLambda;

import com.bumptech.glide.c_2;
import com.rendatra.notepad.R;
import com.google.android.gms.internal.ads.Zb;

import f6.l_2;
import f6.v_2;

import n3.e_2;

import platform.ChannelSupport;

import app.drive.DependencyFactory;
import app.drive.DriveSyncManager;
import app.drive.DriveSyncStarter2;

import waits.BackupDataLambda;

import x1.w_2;

import app.source.a_2;

/**
 * Worker that runs a Drive backup and restore in the foreground and waits for it to finish.
 */
public final class BackupAndRestoreDataWork extends Worker implements a_2 {
    public final Context context;
    public final Object lazyRepository;
    public final l_2 coroutineScope;

    /**
     * @param appContext The application {@link Context}
     * @param workerParams Parameters to setup the internal state of this worker
     */
    public BackupAndRestoreDataWork(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        context = appContext;
        // The repository is created lazily under a lock, on first use in doWork rather than in the
        // constructor.
        lazyRepository = c_2.i(d_2.SYNCHRONIZED, new DependencyFactory(this, 3));
        coroutineScope = v_2.a();
    }

    @Override
    public final q_2 doWork() {
        // Notification channels exist only from API 26 on; older versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelSupport.prepare();
            String name = context.getString(R.string.backup_restore);
            String description = context.getString(R.string.backup_restore);
            NotificationChannel channel = Zb.c(name, description);
            NotificationManager notificationManager = (NotificationManager) t_2.o(context);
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
        // Turns the worker into a foreground task with the progress notification built above.
        setForegroundAsync(new H0.i_2(0, mBuilder.a(), 0));

        DriveSyncManager driveSyncManager = (DriveSyncManager) ((K5.c_2) lazyRepository).getValue();
        // The sync is launched asynchronously; the callback passed in is how completion is
        // reported back to this worker.
        v_2.o(driveSyncManager.scope, null, 0, new DriveSyncStarter2(driveSyncManager, new DispatchLambda(this, 4), null), 3);

        // The boolean from the wait decides between success and failure.
        Boolean waitNeeded = (Boolean) v_2.s(new BackupDataLambda(this, null));
        // True maps to success and false to failure; a null result would throw here during
        // unboxing.
        return waitNeeded ? q_2.a() : new n_2();
    }

    @Override
    public final w_2 a() {
        return e_2.g();
    }
}
