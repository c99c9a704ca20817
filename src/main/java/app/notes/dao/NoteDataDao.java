/*
 * Reads and writes note, widget and pending-work rows through one Room database that the
 * constructor stores and passes to every adapter and statement it builds. The lookup by creation
 * time takes a pooled query, maps the first matching row into a NoteData, and frees the cursor and
 * query in a finally block. Each of the three insert methods wraps one adapter insert in its own
 * transaction and marks it successful only after the insert returns, so an insert that throws is
 * rolled back. The widget adapter reads the background converter through its reference to this
 * object.
 */
package app.notes.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import state.EntityDeleteUpdateAdapter;
import state.SharedSqlStatement;

import com.rendatra.notepad.database.DBDatabase_Impl;
import com.rendatra.notepad.model.BackgroundTypeConverter;
import com.rendatra.notepad.model.DataWorkManager;
import com.rendatra.notepad.model.NoteData;
import com.rendatra.notepad.model.WidgetItemData;

public final class NoteDataDao {

    public final DBDatabase_Impl database;
    public final EntityDeleteUpdateAdapter deleteAdapter;
    public final WidgetItemInsertAdapter insertAdapter;
    public final EntityDeleteUpdateAdapter updateAdapter;
    public final SharedSqlStatement clearStatement;
    public final NoteDataInsertAdapter noteInsertAdapter;
    public final DataWorkInsertAdapter dataWorkInsertAdapter;
    /**
     * Built once per DAO and read by the widget insert adapter when it turns a widget background
     * into the text stored in column bg.
     */
    public final BackgroundTypeConverter backgroundConverter = new BackgroundTypeConverter();

    public NoteDataDao(DBDatabase_Impl database) {
        this.database = database;
        // The delete and update adapters are the same class and differ only in the integer
        // argument.
        deleteAdapter = new EntityDeleteUpdateAdapter(database, 7);
        // Receives this DAO rather than just the database because its bind step reads
        // backgroundConverter. Field initializers run before the constructor body, so that
        // converter already exists here.
        insertAdapter = new WidgetItemInsertAdapter(this, database);
        updateAdapter = new EntityDeleteUpdateAdapter(database, 8);
        clearStatement = new SharedSqlStatement(database, 21);
        // created but not kept
        new SharedSqlStatement(database, 22);
        noteInsertAdapter = new NoteDataInsertAdapter(database);
        dataWorkInsertAdapter = new DataWorkInsertAdapter(database);
    }

    public final NoteData getNoteByCreateTime(String createTime) {
        // The pooled query has one bind slot and must be released once, which the finally block
        // does even when mapping throws.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM noteData WHERE createTime = ?", 1);
        query.bindString(1, createTime);
        RoomDatabase db = database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false);
        NoteData note;
        try {
            // Indexes are resolved by name once, before any row is read. A missing column makes
            // getColumnIndexOrThrow throw, and the cursor is still closed.
            int createTimeCol = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            int titleCol = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int contentCol = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int categoryCol = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int editTimeCol = CursorUtil.getColumnIndexOrThrow(cursor, "editTime");
            int fileEditTimeCol = CursorUtil.getColumnIndexOrThrow(cursor, "editStatusFileTime");
            int isCheckListCol = CursorUtil.getColumnIndexOrThrow(cursor, "isCheckList");
            int checkListContentCol = CursorUtil.getColumnIndexOrThrow(cursor, "contentCheckList");
            int isContainImageCol = CursorUtil.getColumnIndexOrThrow(cursor, "isContainImage");
            int isPinCol = CursorUtil.getColumnIndexOrThrow(cursor, "isPin");
            int pinTimeCol = CursorUtil.getColumnIndexOrThrow(cursor, "isPinTime");
            int isFavouriteCol = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
            int isArchiveCol = CursorUtil.getColumnIndexOrThrow(cursor, "isArchive");
            int isLockCol = CursorUtil.getColumnIndexOrThrow(cursor, "isLock");
            int fileStatusCol = CursorUtil.getColumnIndexOrThrow(cursor, "fileStatus");
            int dateCreateCol = CursorUtil.getColumnIndexOrThrow(cursor, "dateCreate");
            int isSelectedCol = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
            // Only the first row is mapped, so any further rows with the same createTime are
            // ignored. With no matching row the method returns null.
            if (cursor.moveToFirst()) {
                long createTimeValue = cursor.getLong(createTimeCol);
                String title = cursor.getString(titleCol);
                String content = cursor.getString(contentCol);
                String categoryId = cursor.getString(categoryCol);
                long editTime = cursor.getLong(editTimeCol);
                long fileEditTime = cursor.getLong(fileEditTimeCol);
                // Flags are stored as integers, and any non-zero value reads as true: 1 or 2 give
                // true, 0 gives false.
                boolean isCheckList = cursor.getInt(isCheckListCol) != 0;
                String checkListContent = cursor.getString(checkListContentCol);
                boolean isContainImage = cursor.getInt(isContainImageCol) != 0;
                boolean isPin = cursor.getInt(isPinCol) != 0;
                long pinTime = cursor.getLong(pinTimeCol);
                boolean isFavourite = cursor.getInt(isFavouriteCol) != 0;
                boolean isArchive = cursor.getInt(isArchiveCol) != 0;
                boolean isLock = cursor.getInt(isLockCol) != 0;
                int fileStatus = cursor.getInt(fileStatusCol);
                String dateCreate = cursor.getString(dateCreateCol);
                boolean isSelected = cursor.getInt(isSelectedCol) != 0;
                note = new NoteData(createTimeValue, title, content, categoryId, editTime, fileEditTime,
                        isCheckList, checkListContent, isContainImage, isPin, pinTime,
                        isFavourite, isArchive, isLock, fileStatus, dateCreate, isSelected);
            } else {
                note = null;
            }
        } finally {
            // Runs on every path. The NoteData already holds the primitive and String values it
            // read, so it stays usable after the cursor closes.
            cursor.close();
            query.release();
        }
        return note;
    }

    /** Stores the note's search record, replacing the one with the same createTime. */
    public final void insert(NoteData note) {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back. The assertion runs before beginTransaction, so a rejected call opens no
        // transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            noteInsertAdapter.insert(note);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Stores a widget's settings, replacing the row of the same widget id. */
    public final void insertWidget(WidgetItemData widgetData) {
        // Same commit-only-on-success pattern as insert.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(widgetData);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Stores a pending work entry, replacing the one with the same titleId. */
    public final void insertDataWork(DataWorkManager work) {
        // Same commit-only-on-success pattern as insert.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            dataWorkInsertAdapter.insert(work);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
