/*
 * Opens the app's Room database through its singleton, writes four notes with the DAO and reads
 * them back through NoteDao's list query. The checks cover ordering and the category, archive and
 * search filters. Database work runs inside runBlocking on Dispatchers.IO, and after each test the
 * singleton is closed and cleared.
 */
package com.rendatra.notepad.database;

import static org.junit.Assert.assertEquals;

import app.notes.dao.NoteDataDao;
import app.notes.dao2.NoteDao;

import com.rendatra.notepad.model.NoteData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Notes stored through the app's DAO into its Room database come back through the list queries. */
// The plain Application until MyApplication is in the build.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NoteDatabaseTest {

    @After
    public void closeDatabase() {
        // Closing and nulling the static instance makes the next test open a new database for its
        // own application.
        DBDatabase.instance.close();
        DBDatabase.instance = null;
    }

    @Test
    public void storedNotesComeBackFilteredAndPinnedFirst() throws InterruptedException {
        NoteDataDao dao = DBDatabase.lock.getInstance(RuntimeEnvironment.getApplication()).getDao();
        NoteDao noteDao = new NoteDao(dao);
        // Room rejects queries on the main thread by default, so the inserts run on Dispatchers.IO
        // while runBlocking holds the test until they finish.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> {
            dao.insert(note(1L, "Report", "quarterly numbers", "work", 100L, false, 0L, false));
            dao.insert(note(2L, "Meeting", "agenda", "work", 300L, false, 0L, false));
            dao.insert(note(3L, "Shopping", "buy milk", "home", 10L, true, 50L, false));
            dao.insert(note(4L, "Old plan", "done", "work", 500L, false, 0L, true));
            return Unit.INSTANCE;
        });

        // Pinned notes lead; the rest follow newest edit first; archived notes stay out.
        assertEquals(List.of(3L, 2L, 1L), ids(noteDao, null, false, null));
        assertEquals(List.of(2L, 1L), ids(noteDao, "work", false, null));
        // With archive true, only the archived work note, 4, comes back.
        assertEquals(List.of(4L), ids(noteDao, "work", true, null));
        // The search term matches only note 3, whose content is "buy milk".
        assertEquals(List.of(3L), ids(noteDao, null, false, "milk"));
        // The lookup takes the create time as a string.
        assertEquals("Meeting", BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> dao.getNoteByCreateTime("2").getTitle()));
    }

    private static NoteData note(long createTime, String title, String content, String categoryId, long editTime,
                                 boolean pin, long pinTime, boolean archive) {
        // Fills the constructor's other fields with fixed values, so notes differ only in the
        // eight given ones.
        return new NoteData(createTime, title, content, categoryId, editTime, 0L, false, "", false,
                pin, pinTime, false, archive, false, 0, "", false);
    }

    @SuppressWarnings("unchecked")
    private static List<Long> ids(NoteDao noteDao, String categoryId, boolean archive, String search)
            throws InterruptedException {
        // The suspend query is called with runBlocking's continuation. runBlocking returns Object,
        // hence the unchecked cast.
        List<NoteData> notes = (List<NoteData>) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) ->
                noteDao.queryNotesByEditDesc(categoryId, null, 100, 0, archive, null, 0, search, (Continuation) cont));
        List<Long> ids = new ArrayList<>();
        for (NoteData note : notes) {
            // The create time serves as the note's id in the assertions.
            ids.add(note.getCreateTime());
        }
        return ids;
    }
}
