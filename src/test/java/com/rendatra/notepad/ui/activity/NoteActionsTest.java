/*
 * Robolectric tests that drive the app's Favourite, Archive and Trash screens and the Settings
 * tab, and check where notes land after each popup-menu action. Each test seeds notes through a
 * fresh view model with the NoteScreens helpers, then builds a screen activity and waits for its
 * adapter to list the expected titles in order. Notes created later list first: create times 3000
 * and 1000 show as the 3000 note, then the 1000 note. Moves are checked both on the screen and in
 * the Notes tab, through notesTab(viewModel). The final test also reads the database row and the
 * note's file directly.
 */
package com.rendatra.notepad.ui.activity;

import static com.rendatra.notepad.ui.activity.NoteScreens.note;
import static com.rendatra.notepad.ui.activity.NoteScreens.notesTab;
import static com.rendatra.notepad.ui.activity.NoteScreens.popupAction;
import static com.rendatra.notepad.ui.activity.NoteScreens.save;
import static com.rendatra.notepad.ui.activity.NoteScreens.tapText;
import static com.rendatra.notepad.ui.activity.NoteScreens.viewModel;
import static com.rendatra.notepad.ui.activity.NoteScreens.waitFor;
import static com.rendatra.notepad.ui.activity.NoteScreens.waitForTitles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import app.notepad.lock.PremiumFragment;
import app.notes.ops.NoteViewModel;
import app.ui.binding.ArchiveNotesBinding;
import app.ui.binding.SettingsBinding;

import com.rendatra.notepad.R;
import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.model.NoteData;

import java.io.File;

import java.util.List;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Pin, favourite, archive, trash, restore and delete forever, on the Favourite,
 * Archive and Trash screens. Notes are saved through the app's view model (their file and their
 * database row); the screens are the app's activities, acted on through their rows' popup menus.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class NoteActionsTest {

    @Before
    public void startWorkManager() {
        // Runs before every test, so each test's saves and background work find the shared
        // NoteScreens setup ready.
        NoteScreens.startWorkManager();
    }

    @After
    public void tearDown() {
        // Runs after every test, so notes and state saved by one test are reset before the next
        // one starts.
        NoteScreens.reset();
    }

    /** The Settings tab's rows open the three screens. */
    @Test
    public void settingsRowsOpenFavouriteArchiveAndTrash() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab's binding is null until its view exists, so the test waits for settingsTab to
        // find it before casting.
        waitFor("the Settings tab is there", () -> settingsTab(main) != null);
        SettingsBinding settings = (SettingsBinding) settingsTab(main).binding;
        settings.rowThird.performClick();
        // getNextStartedActivity takes the oldest queued intent off the shadow's queue. Each click
        // is checked right after it, so every assertion sees the intent from the click just
        // before.
        assertEquals(FavouriteNotesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        settings.rowFirst.performClick();
        assertEquals(ArchiveNotesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        settings.rowSixth.performClick();
        assertEquals(TrashNotesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static PremiumFragment settingsTab(MainActivity main) {
        // Returns the first PremiumFragment whose binding is set, or null when none has a view
        // yet. Fragments without a view are skipped.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PremiumFragment && ((PremiumFragment) fragment).binding != null) {
                return (PremiumFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void favouriteNoteShowsInFavourites() {
        NoteViewModel viewModel = viewModel();
        // The fourth argument marks Groceries as a favourite and leaves Diary out, so only one
        // title may show.
        save(viewModel, note(1000L, "Groceries", "milk", true));
        save(viewModel, note(2000L, "Diary", "a day", false));

        FavouriteNotesActivity screen = Robolectric.buildActivity(FavouriteNotesActivity.class).setup().get();
        waitForTitles(() -> screen.adapter, "Groceries");
    }

    @Test
    public void pinnedNoteMovesToTheTop() {
        NoteViewModel viewModel = viewModel();
        save(viewModel, note(1000L, "Groceries", "milk", true));
        save(viewModel, note(3000L, "Recipes", "soup", true));
        FavouriteNotesActivity screen = Robolectric.buildActivity(FavouriteNotesActivity.class).setup().get();
        // Recipes, created at 3000, lists above Groceries, created at 1000, before anything is
        // pinned.
        waitForTitles(() -> screen.adapter, "Recipes", "Groceries");

        // Row 1 is Groceries. Pinning it must lift it above the newer Recipes note.
        popupAction(((ArchiveNotesBinding) screen.getBinding()).notesRecycler, 1, screen.getString(R.string.pin));
        waitForTitles(() -> screen.adapter, "Groceries", "Recipes");
    }

    @Test
    public void archivedNoteLeavesTheNotesListAndComesBackWhenUnarchived() {
        NoteViewModel viewModel = viewModel();
        save(viewModel, note(1000L, "Plan", "steps", false));
        Note old = note(2000L, "Old plan", "done", false);
        save(viewModel, old);
        // As the editor's archive confirmation does: the flag, then the note is updated.
        old.setArchive(true);
        // A one-slot array lets the lambda record the result, because a captured local must be
        // effectively final.
        Boolean[] archived = new Boolean[1];
        viewModel.updateNote(old, result -> {
            archived[0] = (Boolean) result;
            // The callback is a Kotlin function, so it must return Unit.
            return Unit.INSTANCE;
        });
        // This waits only for the callback to have run, whatever Boolean it reports.
        waitFor("the note is archived", () -> archived[0] != null);
        waitFor("the Notes tab holds only the other note", () -> List.of("Plan").equals(notesTab(viewModel)));

        ArchiveNotesActivity screen = Robolectric.buildActivity(ArchiveNotesActivity.class).setup().get();
        waitForTitles(() -> screen.adapter, "Old plan");
        popupAction(((ArchiveNotesBinding) screen.getBinding()).recyclerNotes, 0, screen.getString(R.string.restore));
        waitForTitles(() -> screen.adapter);
        // Restored, Old plan (created at 2000) lists above Plan (created at 1000) again.
        waitFor("the note is back in the Notes tab", () -> List.of("Old plan", "Plan").equals(notesTab(viewModel)));
    }

    @Test
    public void trashedNoteShowsInTrashAndComesBackWhenRestored() {
        NoteViewModel viewModel = viewModel();
        save(viewModel, note(1000L, "Groceries", "milk", true));
        FavouriteNotesActivity favourites = Robolectric.buildActivity(FavouriteNotesActivity.class).setup().get();
        waitForTitles(() -> favourites.adapter, "Groceries");

        // Delete on the Favourites screen moves the note out of the list and out of the Notes tab,
        // and the Trash screen then shows it.
        popupAction(((ArchiveNotesBinding) favourites.getBinding()).notesRecycler, 0, favourites.getString(R.string.delete));
        waitForTitles(() -> favourites.adapter);
        waitFor("the note leaves the Notes tab", () -> notesTab(viewModel).isEmpty());

        TrashNotesActivity trash = Robolectric.buildActivity(TrashNotesActivity.class).setup().get();
        waitForTitles(() -> trash.noteAdapter, "Groceries");
        popupAction(((ArchiveNotesBinding) trash.getBinding()).notesList, 0, trash.getString(R.string.restore));
        waitForTitles(() -> trash.noteAdapter);
        waitFor("the note is back in the Notes tab", () -> List.of("Groceries").equals(notesTab(viewModel)));
    }

    /**
     * Delete forever wipes the note: the delete work rewrites its file, and its row, as an empty
     * note marked deleted (status 2 in the row and in the file name; the file is kept so that a
     * Drive sync learns of the deletion).
     */
    @Test
    public void noteDeletedForeverIsGoneFromTheListTheDatabaseAndItsFile() {
        NoteViewModel viewModel = viewModel();
        Note draft = note(1000L, "Draft", "scribbles", false);
        // The note is saved straight into the trash, so the Trash screen lists it without an
        // earlier delete.
        draft.setFileStatusIsTrash();
        save(viewModel, draft);
        TrashNotesActivity trash = Robolectric.buildActivity(TrashNotesActivity.class).setup().get();
        waitForTitles(() -> trash.noteAdapter, "Draft");

        popupAction(((ArchiveNotesBinding) trash.getBinding()).notesList, 0, trash.getString(R.string.delete));
        // The delete menu item only opens a confirmation. The latest dialog is that confirmation,
        // and its Delete button is what starts the wipe.
        Dialog confirm = ShadowDialog.getLatestDialog();
        tapText(confirm.getWindow().getDecorView(), trash.getString(R.string.delete));
        waitForTitles(() -> trash.noteAdapter);
        // The row is looked up by create time as a string, matching the 1000L given to note().
        waitFor("the note's row is marked deleted", () -> viewModel.database.database.getNoteByCreateTime("1000").getFileStatus() == 2);
        NoteData row = viewModel.database.database.getNoteByCreateTime("1000");
        assertEquals("", row.getTitle());
        assertEquals("", row.getContent());
        File file = viewModel.repository.findFileByCreateTime("1000");
        // The status is the third underscore-separated part of the file name.
        assertEquals("2", file.getName().split("_")[2]);
        String stored = FilesKt.readText(file, Charsets.UTF_8);
        // The stored text is the failure message, so a failing run shows what the file still
        // holds.
        assertFalse(stored, stored.contains("Draft") || stored.contains("scribbles"));
    }
}
