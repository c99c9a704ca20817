package com.rendatra.notepad.database;

import app.nativead.NativeAdLoader;

import app.notes.dao.NoteDataDao;

import androidx.room.RoomDatabase;

/**
 * Room database base class; the generated subclass supplies the DAO and the table list.
 */
public abstract class DBDatabase extends RoomDatabase {

    public static volatile DBDatabase instance;

    public static final NativeAdLoader lock = new NativeAdLoader(18);

    /**
     * Implemented in DBDatabase_Impl, which caches one DAO per database instance.
     */
    public abstract NoteDataDao getDao();
}
