/*
 * Each table's CREATE statement and its expected TableInfo are built from the same column arrays,
 * so the schema written and the schema checked on open follow one definition. RoomOpenHelper calls
 * these hooks: createAllTables and onCreate for a fresh file, onPreMigrate before migrating,
 * onValidateSchema to check the tables, and onOpen on every open. The callback lists forwarded to
 * come from the DBDatabase_Impl given to the constructor.
 */
package delegates;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.rendatra.notepad.database.DBDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Creates, drops and validates the three tables of DBDatabase: widgetItemData, noteData and
 * DataWorkManager (the schema behind DBDatabase_Impl's identity hash).
 */
public final class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {

    // name, type, not null; the first column of each table is its primary key
    private static final String[][] WIDGET_COLUMNS = {
            {"idWidget", "INTEGER", "1"}, {"noteId", "TEXT", "0"}, {"bg", "TEXT", "0"},
            {"alpha", "REAL", "1"}, {"fontSize", "TEXT", "1"}, {"widgetType", "INTEGER", "1"}};
    /**
     * createTime is listed first and so becomes the primary key, which means two notes with the
     * same creation time collide on insert.
     */
    private static final String[][] NOTE_COLUMNS = {
            {"createTime", "INTEGER", "1"}, {"title", "TEXT", "1"}, {"content", "TEXT", "1"},
            {"categoryId", "TEXT", "1"}, {"editTime", "INTEGER", "1"}, {"editStatusFileTime", "INTEGER", "1"},
            {"isCheckList", "INTEGER", "1"}, {"contentCheckList", "TEXT", "1"}, {"isContainImage", "INTEGER", "1"},
            {"isPin", "INTEGER", "1"}, {"isPinTime", "INTEGER", "1"}, {"isFavourite", "INTEGER", "1"},
            {"isArchive", "INTEGER", "1"}, {"isLock", "INTEGER", "1"}, {"fileStatus", "INTEGER", "1"},
            {"dateCreate", "TEXT", "1"}, {"isSelected", "INTEGER", "1"}};
    /**
     * content is the only nullable column of this table; titleId is its key.
     */
    private static final String[][] WORK_COLUMNS = {{"titleId", "TEXT", "1"}, {"content", "TEXT", "0"}};

    private final DBDatabase_Impl database;

    public DatabaseOpenDelegate(DBDatabase_Impl database) {
        // Schema version 1 is handed to Room. The database object is kept only to read its
        // callbacks and to give it the opened connection.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(createSql("widgetItemData", WIDGET_COLUMNS));
        db.execSQL(createSql("noteData", NOTE_COLUMNS));
        db.execSQL(createSql("DataWorkManager", WORK_COLUMNS));
        // The row with id 42 of room_master_table stores the identity hash, which Room reads back
        // on later opens to compare against its own.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '502a24e1b0171b665f055d118a7e79cd')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `widgetItemData`");
        db.execSQL("DROP TABLE IF EXISTS `noteData`");
        db.execSQL("DROP TABLE IF EXISTS `DataWorkManager`");
        // Callbacks hear onDestructiveMigration only after all three tables are dropped; a null
        // list is skipped.
        List<? extends RoomDatabase.Callback> callbacks = DBDatabase_Impl.readCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = DBDatabase_Impl.readCallbacksList(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored and the invalidation tracker initialized before any callback's
        // onOpen runs.
        DBDatabase_Impl.setDatabase(database, db);
        DBDatabase_Impl.initInvalidationTracker(database, db);
        List<? extends RoomDatabase.Callback> callbacks = DBDatabase_Impl.readCallbacksAll(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Room's FTS sync triggers are dropped before a migration starts.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Tables are checked in order, and checking stops at the first mismatch, whose result and
        // message are returned.
        RoomOpenHelper.ValidationResult result = validate(db, "widgetItemData", WIDGET_COLUMNS);
        if (result.isValid) {
            result = validate(db, "noteData", NOTE_COLUMNS);
        }
        if (result.isValid) {
            result = validate(db, "DataWorkManager", WORK_COLUMNS);
        }
        return result;
    }

    private static String createSql(String table, String[][] columns) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(table).append("` (");
        for (String[] column : columns) {
            // For WORK_COLUMNS this yields CREATE TABLE IF NOT EXISTS `DataWorkManager` (`titleId`
            // TEXT NOT NULL, `content` TEXT, PRIMARY KEY(`titleId`)); each column ends in a comma,
            // so the key clause can follow directly.
            sql.append('`').append(column[0]).append("` ").append(column[1]).append(column[2].equals("1") ? " NOT NULL, " : ", ");
        }
        // columns must be non-empty, because its first entry names the primary key.
        return sql.append("PRIMARY KEY(`").append(columns[0][0]).append("`))").toString();
    }

    private static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase db, String table, String[][] columns) {
        HashMap<String, TableInfo.Column> expectedColumns = new HashMap<>();
        for (int i = 0; i < columns.length; i++) {
            // Only column 0 gets primary-key position 1 and the rest get 0, matching the
            // single-column key that createSql writes. The not-null flag is true only for the
            // string "1".
            expectedColumns.put(columns[i][0], new TableInfo.Column(columns[i][0], columns[i][1],
                    columns[i][2].equals("1"), i == 0 ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        // No foreign keys or indices are expected.
        TableInfo expected = new TableInfo(table, expectedColumns, new HashSet<>(0), new HashSet<>(0));
        TableInfo existing = TableInfo.read(db, table);
        // Any difference from the table as read from the file makes validation fail, and the
        // message shows both forms.
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, table + "(" + table + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
