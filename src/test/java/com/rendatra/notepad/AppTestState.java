package com.rendatra.notepad;

import androidx.work.impl.WorkManagerImpl;

import app.coroutines2.PreferenceStore;
import app.drive.DriveSyncManager;
import app.drive.LockManager;
import app.drive.NoteStorage;
import app.drive.SettingsHolder;

import com.rendatra.notepad.database.DBDatabase;

import org.koin.core.context.GlobalContext;

/**
 * The app keeps process-wide state in statics: the Koin graph, the database, the preference and
 * note stores, WorkManager. A device starts the process once; Robolectric runs every test in one
 * process, so each test resets that state before it starts ({@link #reset}) and ends it
 * ({@link #end}). Koin is stopped only at the end: the test's application has started it before
 * the test begins.
 */
public final class AppTestState {
    private AppTestState() {
    }

    public static void reset() {
        // The database is closed before it is dropped, so its connection does not carry into the
        // next test.
        if (DBDatabase.instance != null) {
            DBDatabase.instance.close();
            DBDatabase.instance = null;
        }
        PreferenceStore.instance = null;
        NoteStorage.instance = null;
        SettingsHolder.instance = null;
        LockManager.instance = null;
        DriveSyncManager.instance = null;
        // Clears the WorkManager instance the previous test set up.
        WorkManagerImpl.setDelegate(null);
    }

    /**
     * Koin is stopped only here. reset() runs before every test, after the test's application has
     * already started Koin.
     */
    public static void end() {
        reset();
        GlobalContext.INSTANCE.stopKoin();
    }
}
