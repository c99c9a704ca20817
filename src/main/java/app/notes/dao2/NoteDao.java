/*
 * Runs paged, filtered listings of rows from the noteData table in six sort orders, built on Room
 * and coroutines. Each query method pairs the same WHERE filter with its own ORDER BY key and
 * direction. It then acquires a 16-slot Room statement, fills it through bindArguments, and hands
 * it to NoteQueryCallable and CoroutinesRoom.execute, returning whatever execute returns to the
 * suspending caller. All six SQL strings share one placeholder layout, so bindArguments' slot
 * order must stay in step with every string. queryNotesWithDefaults fixes most filters and
 * delegates to the edit-descending query.
 */
package app.notes.dao2;

import kotlin.coroutines.Continuation;

import app.notes.dao.NoteDataDao;
import app.notes.dao.NoteQueryCallable;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

public final class NoteDao {
    /**
     * Its database member is what CoroutinesRoom.execute runs each query against, and the DAO
     * itself is passed into every NoteQueryCallable.
     */
    public final NoteDataDao database;

    /**
     * Pinned rows come first and are ordered by isPinTime, and the rest by editTime, each with the
     * largest value first. Pinned rows with isPinTime 50 and 90 and unpinned rows with editTime 70
     * and 10 come back as 90, 50, 70, 10.
     */
    public final Object queryNotesByEditDesc(String categoryId, String dateCreate, Integer limit, Integer offset, boolean isArchive, Boolean isFavourite, int fileStatus, String searchText, Continuation $completion) {
        NoteDataDao _dao = database;
        // Each optional filter is written as "? IS NULL OR column = ?" with the same value bound
        // to both slots, so a null argument makes the first test true and drops that filter. The
        // search text fills four slots: one null test and three substring LIKEs, so a row matches
        // if its title, content or contentCheckList contains it. isArchive and fileStatus are
        // always compared.
        String _sql = "SELECT * FROM noteData " +
                "WHERE (? IS NULL OR categoryId = ?) " +
                "AND (? IS NULL OR dateCreate = ?) " +
                "AND isArchive = ? " +
                "AND (? IS NULL OR isFavourite = ?) " +
                "AND (? IS NULL OR title LIKE '%' || ? || '%' OR content LIKE '%' || ? || '%' OR contentCheckList LIKE '%' || ? || '%') " +
                "AND fileStatus = ? " +
                "ORDER BY isPin DESC, " +
                "CASE WHEN isPin = 1 THEN isPinTime ELSE editTime END DESC " +
                "LIMIT CASE WHEN ? IS NULL AND ? IS NULL THEN -1 ELSE ? END " +
                "OFFSET COALESCE(?, 0)";
        // The 16 must equal the placeholder count in _sql: 2 category, 2 date, 1 archive, 2
        // favourite, 4 search, 1 file status, 3 in LIMIT and 1 in OFFSET.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 16);
        // limit and offset are unboxed during binding, so both must be non-null.
        bindArguments(_statement, categoryId, dateCreate, limit, offset, isArchive, isFavourite, fileStatus, searchText);
        // CoroutinesRoom.execute uses this signal to cancel the running query if the calling
        // coroutine is cancelled.
        CancellationSignal _cancellationSignal = new CancellationSignal();
        // The third argument differs between the six query methods and is passed to
        // NoteQueryCallable along with the DAO and the bound statement.
        NoteQueryCallable _callable = new NoteQueryCallable(_dao, _statement, 6);
        // False runs the read outside a transaction. The returned Object is either the result or
        // the coroutine suspension marker, resumed through $completion.
        return CoroutinesRoom.execute(_dao.database, false, _cancellationSignal, _callable, $completion);
    }

    /**
     * Same filters as the edit-descending query, but each group is ascending. Pinned rows still
     * come first because isPin stays DESC. With the values from queryNotesByEditDesc the order is
     * 50, 90, 10, 70.
     */
    public final Object queryNotesByEditAsc(String categoryId, String dateCreate, Integer limit, Integer offset, boolean isArchive, Boolean isFavourite, int fileStatus, String searchText, Continuation $completion) {
        NoteDataDao _dao = database;
        String _sql = "SELECT * FROM noteData " +
                "WHERE (? IS NULL OR categoryId = ?) " +
                "AND (? IS NULL OR dateCreate = ?) " +
                "AND isArchive = ? " +
                "AND (? IS NULL OR isFavourite = ?) " +
                "AND (? IS NULL OR title LIKE '%' || ? || '%' OR content LIKE '%' || ? || '%' OR contentCheckList LIKE '%' || ? || '%') " +
                "AND fileStatus = ? " +
                "ORDER BY isPin DESC, " +
                "CASE WHEN isPin = 1 THEN isPinTime ELSE editTime END ASC " +
                "LIMIT CASE WHEN ? IS NULL AND ? IS NULL THEN -1 ELSE ? END " +
                "OFFSET COALESCE(?, 0)";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 16);
        bindArguments(_statement, categoryId, dateCreate, limit, offset, isArchive, isFavourite, fileStatus, searchText);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        NoteQueryCallable _callable = new NoteQueryCallable(_dao, _statement, 3);
        return CoroutinesRoom.execute(_dao.database, false, _cancellationSignal, _callable, $completion);
    }

    /**
     * Unpinned rows are ordered by createTime, smallest first. Pinned rows are still grouped
     * first, ordered by ascending isPinTime.
     */
    public final Object queryNotesByCreateAsc(String categoryId, String dateCreate, Integer limit, Integer offset, boolean isArchive, Boolean isFavourite, int fileStatus, String searchText, Continuation $completion) {
        NoteDataDao _dao = database;
        String _sql = "SELECT * FROM noteData " +
                "WHERE (? IS NULL OR categoryId = ?) " +
                "AND (? IS NULL OR dateCreate = ?) " +
                "AND isArchive = ? " +
                "AND (? IS NULL OR isFavourite = ?) " +
                "AND (? IS NULL OR title LIKE '%' || ? || '%' OR content LIKE '%' || ? || '%' OR contentCheckList LIKE '%' || ? || '%') " +
                "AND fileStatus = ? " +
                "ORDER BY isPin DESC, " +
                "CASE WHEN isPin = 1 THEN isPinTime ELSE createTime END ASC " +
                "LIMIT CASE WHEN ? IS NULL AND ? IS NULL THEN -1 ELSE ? END " +
                "OFFSET COALESCE(?, 0)";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 16);
        bindArguments(_statement, categoryId, dateCreate, limit, offset, isArchive, isFavourite, fileStatus, searchText);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        NoteQueryCallable _callable = new NoteQueryCallable(_dao, _statement, 2);
        return CoroutinesRoom.execute(_dao.database, false, _cancellationSignal, _callable, $completion);
    }

    /**
     * Reverse of queryNotesByCreateAsc inside each group: largest isPinTime first among pinned
     * rows, then largest createTime first among the rest.
     */
    public final Object queryNotesByCreateDesc(String categoryId, String dateCreate, Integer limit, Integer offset, boolean isArchive, Boolean isFavourite, int fileStatus, String searchText, Continuation $completion) {
        NoteDataDao _dao = database;
        String _sql = "SELECT * FROM noteData " +
                "WHERE (? IS NULL OR categoryId = ?) " +
                "AND (? IS NULL OR dateCreate = ?) " +
                "AND isArchive = ? " +
                "AND (? IS NULL OR isFavourite = ?) " +
                "AND (? IS NULL OR title LIKE '%' || ? || '%' OR content LIKE '%' || ? || '%' OR contentCheckList LIKE '%' || ? || '%') " +
                "AND fileStatus = ? " +
                "ORDER BY isPin DESC, " +
                "CASE WHEN isPin = 1 THEN isPinTime ELSE createTime END DESC " +
                "LIMIT CASE WHEN ? IS NULL AND ? IS NULL THEN -1 ELSE ? END " +
                "OFFSET COALESCE(?, 0)";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 16);
        bindArguments(_statement, categoryId, dateCreate, limit, offset, isArchive, isFavourite, fileStatus, searchText);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        NoteQueryCallable _callable = new NoteQueryCallable(_dao, _statement, 5);
        return CoroutinesRoom.execute(_dao.database, false, _cancellationSignal, _callable, $completion);
    }

    /**
     * The CASE key mixes isPinTime with title, but isPin DESC sorts first. Inside the isPin = 1
     * group the key is always isPinTime, and inside the other groups it is always title. Pinned
     * notes therefore follow pin time even here, not their titles.
     */
    public final Object queryNotesByTitleAsc(String categoryId, String dateCreate, Integer limit, Integer offset, boolean isArchive, Boolean isFavourite, int fileStatus, String searchText, Continuation $completion) {
        NoteDataDao _dao = database;
        String _sql = "SELECT * FROM noteData " +
                "WHERE (? IS NULL OR categoryId = ?) " +
                "AND (? IS NULL OR dateCreate = ?) " +
                "AND isArchive = ? " +
                "AND (? IS NULL OR isFavourite = ?) " +
                "AND (? IS NULL OR title LIKE '%' || ? || '%' OR content LIKE '%' || ? || '%' OR contentCheckList LIKE '%' || ? || '%') " +
                "AND fileStatus = ? " +
                "ORDER BY isPin DESC, " +
                "CASE WHEN isPin = 1 THEN isPinTime ELSE title END ASC " +
                "LIMIT CASE WHEN ? IS NULL AND ? IS NULL THEN -1 ELSE ? END " +
                "OFFSET COALESCE(?, 0)";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 16);
        bindArguments(_statement, categoryId, dateCreate, limit, offset, isArchive, isFavourite, fileStatus, searchText);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        NoteQueryCallable _callable = new NoteQueryCallable(_dao, _statement, 4);
        return CoroutinesRoom.execute(_dao.database, false, _cancellationSignal, _callable, $completion);
    }

    /**
     * Same grouping as queryNotesByTitleAsc with both keys descending: latest isPinTime first
     * among pinned rows, then titles in reverse text order.
     */
    public final Object queryNotesByTitleDesc(String categoryId, String dateCreate, Integer limit, Integer offset, boolean isArchive, Boolean isFavourite, int fileStatus, String searchText, Continuation $completion) {
        NoteDataDao _dao = database;
        String _sql = "SELECT * FROM noteData " +
                "WHERE (? IS NULL OR categoryId = ?) " +
                "AND (? IS NULL OR dateCreate = ?) " +
                "AND isArchive = ? " +
                "AND (? IS NULL OR isFavourite = ?) " +
                "AND (? IS NULL OR title LIKE '%' || ? || '%' OR content LIKE '%' || ? || '%' OR contentCheckList LIKE '%' || ? || '%') " +
                "AND fileStatus = ? " +
                "ORDER BY isPin DESC, " +
                "CASE WHEN isPin = 1 THEN isPinTime ELSE title END DESC " +
                "LIMIT CASE WHEN ? IS NULL AND ? IS NULL THEN -1 ELSE ? END " +
                "OFFSET COALESCE(?, 0)";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 16);
        bindArguments(_statement, categoryId, dateCreate, limit, offset, isArchive, isFavourite, fileStatus, searchText);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        NoteQueryCallable _callable = new NoteQueryCallable(_dao, _statement, 7);
        return CoroutinesRoom.execute(_dao.database, false, _cancellationSignal, _callable, $completion);
    }

    // Binds the 16 placeholders shared by all note queries; limit and offset are each bound twice.
    private static void bindArguments(RoomSQLiteQuery _statement, String categoryId, String dateCreate, Integer limit, Integer offset, boolean isArchive, Boolean isFavourite, int fileStatus, String searchText) {
        // Slots 1 and 2 are the two halves of the category filter, and both receive the same value
        // or NULL.
        if (categoryId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, categoryId);
        }
        if (categoryId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, categoryId);
        }
        // dateCreate is compared to the column with plain equality, so only an exact string match
        // passes.
        if (dateCreate == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, dateCreate);
        }
        if (dateCreate == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, dateCreate);
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0 and a row passes only when
        // its isArchive equals that number.
        _statement.bindLong(5, (long) (isArchive ? 1 : 0));
        // The nullable Boolean has three states: null binds NULL and disables the favourite
        // filter, TRUE binds 1 and FALSE binds 0.
        Integer _tmp = isFavourite == null ? null : (isFavourite.booleanValue() ? 1 : 0);
        if (_tmp == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindLong(6, _tmp.intValue());
        }
        Integer _tmp_1 = isFavourite == null ? null : (isFavourite.booleanValue() ? 1 : 0);
        if (_tmp_1 == null) {
            _statement.bindNull(7);
        } else {
            _statement.bindLong(7, _tmp_1.intValue());
        }
        // Slots 8 to 11 carry the same search text: the null test, then the title, content and
        // contentCheckList LIKE patterns. SQLite LIKE matches ASCII letters regardless of case by
        // default.
        if (searchText == null) {
            _statement.bindNull(8);
        } else {
            _statement.bindString(8, searchText);
        }
        if (searchText == null) {
            _statement.bindNull(9);
        } else {
            _statement.bindString(9, searchText);
        }
        if (searchText == null) {
            _statement.bindNull(10);
        } else {
            _statement.bindString(10, searchText);
        }
        if (searchText == null) {
            _statement.bindNull(11);
        } else {
            _statement.bindString(11, searchText);
        }
        // Unlike the other filters, fileStatus is a primitive and is always applied.
        _statement.bindLong(12, fileStatus);
        // Slots 13 to 16 feed "LIMIT CASE WHEN limit IS NULL AND offset IS NULL THEN -1 ELSE limit
        // END OFFSET COALESCE(offset, 0)". With limit 20 and offset 40, the CASE yields 20 and the
        // query returns matching rows 41 to 60.
        _statement.bindLong(13, limit.intValue());
        _statement.bindLong(14, offset.intValue());
        _statement.bindLong(15, limit.intValue());
        _statement.bindLong(16, offset.intValue());
    }

    // Unarchived notes of any category with file status 0 for one creation date, newest edit first.
    public static Object queryNotesWithDefaults(NoteDao noteDao, String dateCreate, Integer limit, Integer offset, Continuation $completion) {
        // limit and offset are forwarded unchanged, so the non-null requirement of bindArguments
        // still applies to callers of this helper.
        return noteDao.queryNotesByEditDesc(null, dateCreate, limit, offset, false, null, 0, null, $completion);
    }

    public NoteDao(NoteDataDao database) {
        this.database = database;
    }
}
