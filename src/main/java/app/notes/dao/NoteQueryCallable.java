/*
 * Runs one pooled Room query when called and turns its cursor into a result whose shape depends on
 * the kind given at construction: a list of longs from the first column, one integer, or a list of
 * NoteData rows. It reads through the owning DAO's database, so the statement must have all its
 * arguments bound before call runs. Kind 1 and every other non-zero kind release the statement
 * after reading, so such an instance serves one call. Kind 0 keeps the statement until finalize
 * and can be called repeatedly.
 */
package app.notes.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.rendatra.notepad.model.NoteData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class NoteQueryCallable implements Callable<Object> {

    private final int kind;   // 0 → id list, 1 → count, otherwise → note list
    private final NoteDataDao owner;
    private final RoomSQLiteQuery statement;

    public NoteQueryCallable(NoteDataDao owner, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public void finalize() throws Throwable {
        // For kinds other than 0 the statement was already released in call, so only the
        // superclass finalizer runs.
        if (kind == 0) {
            statement.release();
        } else {
            super.finalize();
        }
    }

    @Override
    public final Object call() {
        // The kind fixed at construction picks the reader. Any value other than 0 or 1, negative
        // ones included, reads notes.
        switch (kind) {
            case 0:  return readIds();
            case 1:  return readCount();
            default: return readNotes();
        }
    }

    // The statement of this kind is released in finalize, not here.
    private List<Long> readIds() {
        Cursor cursor = DBUtil.query(owner.database, statement, false);
        List<Long> result;
        try {
            // The cursor's count presizes the list. No rows gives an empty list, never null.
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Reads by position, so the query must select the id as its first column.
                result.add(Long.valueOf(cursor.getLong(0)));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    private Integer readCount() {
        Cursor cursor = DBUtil.query(owner.database, statement, false);
        try {
            // With no row the result is 0 instead of null. A query whose single row holds 5
            // returns 5.
            return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
        } finally {
            cursor.close();
            // Released after the cursor closes, whether the read succeeded or threw.
            statement.release();
        }
    }

    private List<NoteData> readNotes() {
        Cursor cursor = DBUtil.query(owner.database, statement, false);
        List<NoteData> result;
        try {
            // Same name-to-field mapping as the DAO's single-note lookup, so a renamed column has
            // to change in both places.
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

            result = new ArrayList<>(cursor.getCount());
            // Each row becomes one NoteData, added in cursor order, and non-zero flag integers map
            // to true.
            while (cursor.moveToNext()) {
                long createTime = cursor.getLong(createTimeCol);
                String title = cursor.getString(titleCol);
                String content = cursor.getString(contentCol);
                String categoryId = cursor.getString(categoryCol);
                long editTime = cursor.getLong(editTimeCol);
                long fileEditTime = cursor.getLong(fileEditTimeCol);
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

                NoteData note = new NoteData(createTime, title, content, categoryId, editTime, fileEditTime,
                        isCheckList, checkListContent, isContainImage, isPin, pinTime,
                        isFavourite, isArchive, isLock, fileStatus, dateCreate, isSelected);
                result.add(note);
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return result;
    }
}
