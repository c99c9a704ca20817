/*
 * One insert runs inside a Room transaction. The DAO's adapter is chosen by mode. The transaction
 * is marked successful only after the insert returns, and it is always ended in finally, so an
 * insert that throws is rolled back.
 */
package app.notes.ops;

import com.rendatra.notepad.model.DataWorkManager;
import com.rendatra.notepad.model.NoteData;

import java.util.concurrent.Callable;

import app.notes.dao.NoteDataDao;
import kotlin.Unit;

/**
 * Room-style insert callable run by CoroutinesRoom.execute: inserts the entity inside a
 * transaction. Mode 5 inserts a DataWorkManager row, mode 7 a NoteData row.
 */
public final class InsertCallable implements Callable<Unit> {
    public final NoteDataDao dao;
    public final Object entity;
    public final int mode;

    public InsertCallable(NoteDataDao dao, Object entity, int mode, boolean unused) {
        this.dao = dao;
        this.entity = entity;
        this.mode = mode;
    }

    @Override
    public Unit call() {
        dao.database.beginTransaction();
        try {
            // Any mode other than 5 takes the NoteData path, so the entity must match its mode or
            // the cast throws.
            if (mode == 5) {
                dao.dataWorkInsertAdapter.insert((DataWorkManager) entity);
            } else {
                dao.noteInsertAdapter.insert((NoteData) entity);
            }
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
