/*
 * Room database implementation for DBDatabase over three tables: widgetItemData, noteData and
 * DataWorkManager. createOpenHelper wraps a DatabaseOpenDelegate built on this instance in a
 * RoomOpenHelper and hands it to the configured SQLite helper factory. The static accessors let
 * code outside the class read mCallbacks, set mDatabase and start the invalidation tracker. getDao
 * lazily builds one NoteDataDao that every caller then shares.
 */
package com.rendatra.notepad.database;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import app.notes.dao.NoteDataDao;

import delegates.DatabaseOpenDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


public final class DBDatabase_Impl extends DBDatabase {
  public volatile NoteDataDao dao;

  // Accessors for the open delegate, which works outside this class.
  public static List readCallbacks(DBDatabase_Impl impl) {
    // Each of the three read accessors returns the same mCallbacks list object, so a change made
    // through one is seen through the others.
    return impl.mCallbacks;
  }

  public static List readCallbacksList(DBDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void setDatabase(DBDatabase_Impl impl, SupportSQLiteDatabase db) {
    impl.mDatabase = db;
  }

  public static List readCallbacksAll(DBDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void initInvalidationTracker(DBDatabase_Impl impl, SupportSQLiteDatabase db) {
    impl.internalInitInvalidationTracker(db);
  }

  @Override
  public final void clearAllTables() {
    // Room's main-thread check runs first, before the writable database is opened.
    super.assertNotMainThread();
    final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction: if any of them throws, setTransactionSuccessful
      // is skipped and endTransaction rolls all three tables back.
      super.beginTransaction();
      db.execSQL("DELETE FROM `widgetItemData`");
      db.execSQL("DELETE FROM `noteData`");
      db.execSQL("DELETE FROM `DataWorkManager`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs. VACUUM runs only when no enclosing
      // transaction is still open, because SQLite refuses VACUUM inside one.
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observes the three tables by name; no shadow tables or views are mapped.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "widgetItemData","noteData","DataWorkManager");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The two strings are schema hashes that RoomOpenHelper compares with the ones stored in an
    // existing database file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new DatabaseOpenDelegate(this), "502a24e1b0171b665f055d118a7e79cd", "5316906c7547f99cf6d4d8f3976874f1");
    final Context context = config.context;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    // No auto-migrations are declared, so this lookup and the spec lookup below both return empty
    // collections.
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // NoteDataDao is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(NoteDataDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final NoteDataDao getDao() {
    // Double-checked lazy creation: once the DAO is built, the volatile read skips the lock. The
    // second check under the lock keeps two racing threads from each building a DAO.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new NoteDataDao(this);
        }
        return dao;
      }
    }
  }
}
