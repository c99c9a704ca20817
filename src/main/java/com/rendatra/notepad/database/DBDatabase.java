package com.rendatra.notepad.database;

import android.content.Context;

import androidx.room.Room;

import app.notes.dao.NoteDataDao;

import androidx.room.RoomDatabase;

/**
 * Room database base class; the generated subclass supplies the DAO and the table list.
 */
public abstract class DBDatabase extends RoomDatabase {

    public static volatile DBDatabase instance;

    public static final Companion lock = new Companion();

    /**
     * Implemented in DBDatabase_Impl, which caches one DAO per database instance.
     */
    public abstract NoteDataDao getDao();

    /**
     * The database companion: one database per process, built on first use.
     */
    public static final class Companion {
        public final DBDatabase getInstance(Context context) {
            DBDatabase db = instance;
            if (db == null) {
                synchronized (this) {
                    db = instance;
                    if (db == null) {
                        // Main-thread reads allowed: the app reads a note's row on the main thread
                        // before saving it (NoteDataSaveJob runs in the view model's main scope).
                        db = Room.databaseBuilder(context.getApplicationContext(), DBDatabase.class, "DBDatabase").allowMainThreadQueries().build();
                        instance = db;
                    }
                }
            }
            return db;
        }

        // getInstance under the name the Drive import calls it by.
        public final DBDatabase getDatabase(Context context) {
            return getInstance(context);
        }
    }
}
