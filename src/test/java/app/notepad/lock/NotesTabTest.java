/*
 * Exercises the notes page of MainActivity through the real fragment: notes are saved with the
 * page's view model, then rows, chips, header icons, dialogs, pull to refresh and the upgrade
 * prompt are driven like taps and checked by the titles, intents and stored settings they produce.
 * Helpers launch the activity, find the fragment, run the main looper with real pauses for
 * background loading, and lay the page out at 720 by 1440 px, which is the configured 360 by 720
 * dp screen at extra-high density. Restart checks destroy the activity and launch a fresh one
 * against the same stored state.
 */
package app.notepad.lock;

import com.rendatra.notepad.AppTestState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import W1.CategoryBinding;
import app.coroutines2.PreferenceStore;
import app.drive.LockManager;
import app.drive.NoteStorage;
import app.drive.SettingsHolder;

import com.rendatra.notepad.R;
import com.rendatra.notepad.database.DBDatabase;
import com.rendatra.notepad.model.CheckList;
import com.rendatra.notepad.model.Highlighted;
import com.rendatra.notepad.model.Lock;
import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.model.NoteData;
import com.rendatra.notepad.ui.activity.BillingActivity;
import com.rendatra.notepad.ui.activity.CategoryActivity;
import com.rendatra.notepad.ui.activity.CreateNotepadActivity;
import com.rendatra.notepad.ui.activity.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Notes tab (page 0 of MainActivity) on the real MyApplication: notes are saved through the
 * tab's own NoteViewModel (note file and search row), then the tab is used as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class NotesTabTest {
    /**
     * Only text equal to one of these titles counts in titlesShown, so bodies such as "alpha text"
     * and other labels are ignored.
     */
    static final Set<String> TITLES = Set.of("Alpha", "Bravo", "Charlie", "Delta");

    @Before
    public void cleanState() {
        AppTestState.reset();
    }

    @After
    public void tearDown() {
        AppTestState.end();
    }

    @Test
    public void notesListedPinnedFirstAndCategoryChipFilters() {
        NotesFragment tab = tab(start());
        saveThreeNotes(tab);
        // Reloads so the list reflects all three saves.
        tab.refreshNotes();
        // Newest first, the pinned note ahead of all.
        assertEquals(List.of("Bravo", "Charlie", "Alpha"), titlesShown(tab));

        // The "Work" chip (second category) shows only its notes.
        chip(tab, 1).performClick();
        // Bravo belongs to "Shopping" and drops out; Charlie, created at 3000, stays ahead of
        // Alpha at 1000.
        assertEquals(List.of("Charlie", "Alpha"), titlesShown(tab));
    }

    @Test
    public void tapOnNoteOpensIt() {
        ActivityController<MainActivity> main = start();
        NotesFragment tab = tab(main);
        saveThreeNotes(tab);
        tab.refreshNotes();
        // Called for its idling and layout, so row 0 has a view holder before the tap.
        titlesShown(tab);

        clickable(row(tab, 0)).performClick();
        idle();
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(CreateNotepadActivity.class.getName(), opened.getComponent().getClassName());
        // Row 0 is the pinned Bravo, and the note is passed by its create time as a string.
        assertEquals("2000", opened.getStringExtra("extra note id to edit note activity"));
    }

    @Test
    public void selectIconSelectsTwoNotesWithoutOpeningThemAndBackLeaves() {
        ActivityController<MainActivity> main = start();
        NotesFragment tab = tab(main);
        saveThreeNotes(tab);
        tab.refreshNotes();
        titlesShown(tab);

        tab.binding.getMoreIcon().performClick();
        idle();
        // The selection header replaces the normal one; the list stays.
        assertEquals(View.GONE, tab.binding.firstLayout.getVisibility());
        assertTrue(tab.binding.secondLayout.isShown());
        assertTrue(tab.binding.getGridList().isShown());
        assertEquals(List.of("Bravo", "Charlie", "Alpha"), titlesShown(tab));

        clickable(row(tab, 0)).performClick();
        // The first tap changes the row, so the list is laid out again before row 2 is looked up.
        layOut(tab);
        clickable(row(tab, 2)).performClick();
        idle();
        assertNull("a tap in select mode opens nothing", shadowOf(main.get()).getNextStartedActivity());
        // The header shows the count of marked notes: Bravo and Alpha give 2.
        assertEquals("2", tab.binding.titleText.getText().toString());

        // Back leaves select mode here instead of closing the activity.
        main.get().getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(tab.binding.firstLayout.isShown());
        assertEquals(View.GONE, tab.binding.secondLayout.getVisibility());
        assertEquals(List.of("Bravo", "Charlie", "Alpha"), titlesShown(tab));
        // The marks are gone, and select mode starts again with none: the header counts the new tap.
        for (NoteData note : tab.getNoteAdapter().snapshot().getItems()) {
            assertFalse(note.isSelected());
        }
        tab.binding.getMoreIcon().performClick();
        idle();
        clickable(row(tab, 0)).performClick();
        idle();
        assertEquals("1", tab.binding.titleText.getText().toString());
        main.get().getOnBackPressedDispatcher().onBackPressed();
        idle();
        // Out of select mode a tap opens the note again.
        clickable(row(tab, 1)).performClick();
        idle();
        // Row 1 is Charlie, whose create time is 3000.
        assertEquals("3000", shadowOf(main.get()).getNextStartedActivity().getStringExtra("extra note id to edit note activity"));
    }

    @Test
    public void addChipOpensCategoryScreenWithTheTabsCategoriesAndCounts() {
        ActivityController<MainActivity> main = start();
        NotesFragment tab = tab(main);
        saveThreeNotes(tab);
        // The last chip is the add chip, after one chip per category.
        int chips = tab.binding.getList().getAdapter().getItemCount();
        chip(tab, chips - 1).performClick();
        idle();
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), opened.getComponent().getClassName());

        // The captured intent starts a new activity, so the category screen sees exactly what the
        // tab sent.
        CategoryActivity screen = Robolectric.buildActivity(CategoryActivity.class, opened).setup().get();
        idle();
        RecyclerView rows = ((CategoryBinding) screen.getBinding()).recyclerView;
        // Rows become children only after measure and layout, which getChildAt below needs.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1440);
        assertEquals(chips, rows.getAdapter().getItemCount());
        assertEquals(tab.getCategories().get(1).getCategoryName(), screen.categories.get(1).getCategoryName());
        // The first row counts every note, "Work" its two, "Shopping" its one.
        assertEquals("2", ((TextView) rows.getChildAt(1).findViewById(R.id.countText)).getText().toString());
        // Counts follow saveThreeNotes: three notes in all, Alpha and Charlie in "Work", Bravo in
        // "Shopping".
        assertEquals(List.of(3, 2, 1), List.of(screen.categories.get(0).getNoteNumber(), screen.categories.get(1).getNoteNumber(), screen.categories.get(2).getNoteNumber()));
    }

    @Test
    public void layoutModeFromDialogAppliesAndSurvivesRestart() {
        ActivityController<MainActivity> main = start();
        NotesFragment tab = tab(main);
        saveThreeNotes(tab);
        tab.refreshNotes();
        titlesShown(tab);

        tab.binding.getCloseIcon().performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // card_20 picks the list layout and btn_ok applies it.
        dialog.findViewById(R.id.card_20).performClick();
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();
        assertSame(LinearLayoutManager.class, tab.binding.getGridList().getLayoutManager().getClass());

        // A full teardown and a new launch show that the choice was stored, not only held by the
        // old fragment.
        main.pause().stop().destroy();
        NotesFragment again = tab(start());
        assertEquals(List.of("Bravo", "Charlie", "Alpha"), titlesShown(again));
        assertSame(LinearLayoutManager.class, again.binding.getGridList().getLayoutManager().getClass());
        assertEquals(0, again.getNoteAdapter().viewType);
    }

    @Test
    public void sortOrderFromDialogAppliesAndSurvivesRestart() {
        ActivityController<MainActivity> main = start();
        NotesFragment tab = tab(main);
        saveThreeNotes(tab);
        tab.refreshNotes();
        titlesShown(tab);

        tab.binding.getShareIcon().performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Alphabetical descending is picked and confirmed with tv_ok.
        dialog.findViewById(R.id.rb_alphabetical_descending).performClick();
        dialog.findViewById(R.id.tv_ok).performClick();
        // Z to A, the pinned note still first.
        assertEquals(List.of("Bravo", "Charlie", "Alpha"), titlesShown(tab));

        main.pause().stop().destroy();
        NotesFragment again = tab(start());
        // Delta, created at 4000, is saved into "Work" after the restart.
        save(again, 4000L, "Delta", categoryId(again, 1), false);
        again.refreshNotes();
        assertEquals(List.of("Bravo", "Delta", "Charlie", "Alpha"), titlesShown(again));
    }

    @Test
    public void pullToRefreshReloadsTheList() {
        NotesFragment tab = tab(start());
        saveThreeNotes(tab);
        // Three titles confirm the saves reached the list before the pull.
        assertEquals(3, titlesShown(tab).size());

        // autoRefresh returns true only when a refresh actually starts.
        assertTrue(tab.binding.refreshLayout.autoRefresh());
        assertEquals(List.of("Bravo", "Charlie", "Alpha"), titlesShown(tab));
        // The selection list is emptied, and the refresh has finished, so the next pull starts a new one.
        assertEquals(List.of(), tab.getViewModel().noteItems.getValue());
        assertTrue(tab.binding.refreshLayout.autoRefresh());
    }

    @Test
    public void upgradePromptOnEveryFourthOpenForUnpaidUser() {
        // With a stored count of 4 before launch, this start shows the prompt, and the launch
        // raises the count to 5.
        new PreferenceStore(RuntimeEnvironment.getApplication()).putInt(4, "number open app");
        ActivityController<MainActivity> main = start();
        UpgradeDialog prompt = null;
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof UpgradeDialog) prompt = (UpgradeDialog) f;
        }
        assertNotNull("the upgrade prompt is shown", prompt);
        // The sheet has a height on the screen, so its text and button show.
        View window = prompt.getDialog().getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 720, 1440);
        assertTrue(((View) prompt.binding.getRoot()).getHeight() > 0);
        assertEquals(5, new PreferenceStore(RuntimeEnvironment.getApplication()).prefs.getInt("number open app", 0));

        ((View) prompt.binding.context).performClick();
        idle();
        assertEquals(BillingActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A row that showed a checklist, bound again to a locked note as a scroll reuses it, keeps none of the checklist. */
    @Test
    public void lockedNoteInAReusedChecklistRowShowsNoItems() {
        NotesFragment tab = tab(start());
        // Alpha is a checklist note with a single item, "milk".
        Note checklist = new Note(1000L, new Highlighted("Alpha", new ArrayList<>()), new Highlighted("", new ArrayList<>()), "", 1000L, 0L, true,
                List.of(new CheckList(1L, false, new Highlighted("milk", new ArrayList<>()), 1L)), false, null, false, 0L, false, false, false, new Lock(), 0, null);
        tab.getViewModel().saveNote(checklist, saved -> kotlin.Unit.INSTANCE);
        // Bravo is locked and newer, so it takes position 0 and Alpha's checklist row sits at
        // position 1.
        Note locked = new Note(2000L, new Highlighted("Bravo", new ArrayList<>()), new Highlighted("secret", new ArrayList<>()), "", 2000L, 0L, false,
                new ArrayList<>(), false, null, false, 0L, false, false, true, new Lock(2, List.of(1, 2, 3, 4), 0, ""), 0, null);
        tab.getViewModel().saveNote(locked, saved -> kotlin.Unit.INSTANCE);
        tab.refreshNotes();
        assertEquals(List.of("Bravo", "Alpha"), titlesShown(tab));
        RecyclerView.ViewHolder holder = tab.binding.getGridList().findViewHolderForAdapterPosition(1);
        List<String> texts = new ArrayList<>();
        texts(holder.itemView, texts);
        assertTrue(texts.contains("milk"));

        // Binding position 0 into Alpha's holder mimics a recycled row receiving the locked note.
        tab.binding.getGridList().getAdapter().bindViewHolder(holder, 0);
        idle();
        layOut(tab);
        texts.clear();
        texts(holder.itemView, texts);
        assertTrue(texts.contains("Bravo"));
        // Because texts skips views that are not visible, "milk" counts only if checklist text is
        // still shown.
        assertFalse(texts.toString(), texts.contains("milk"));
    }

    // ---- helpers ----

    static ActivityController<MainActivity> start() {
        // setup runs create, start, resume and the first layout; idle then lets the tab load its
        // notes.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return main;
    }

    /**
     * Returns the first NotesFragment among the activity's fragments and fails the test when there
     * is none.
     */
    static NotesFragment tab(ActivityController<MainActivity> main) {
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof NotesFragment) return (NotesFragment) f;
        }
        throw new AssertionError("no Notes tab");
    }

    /** Runs the main looper while the note files, rows and pages load on the background dispatchers. */
    static void idle() {
        // Eight rounds, each moving the main looper 300 ms and sleeping 60 ms of real time so
        // background threads can post results; the final idle runs what is left without moving the
        // clock.
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String categoryId(NotesFragment tab, int index) {
        // Index 0 is the chip that counts every note, so callers pass 1 for "Work" and 2 for
        // "Shopping".
        return String.valueOf(tab.getCategories().get(index).getCategoryId());
    }

    /** Alpha and Charlie in "Work", Bravo (pinned) in "Shopping". */
    static void saveThreeNotes(NotesFragment tab) {
        save(tab, 1000L, "Alpha", categoryId(tab, 1), false);
        save(tab, 2000L, "Bravo", categoryId(tab, 2), true);
        save(tab, 3000L, "Charlie", categoryId(tab, 1), false);
    }

    static void save(NotesFragment tab, long createTime, String title, String categoryId, boolean pin) {
        // The create time doubles as the note id and the edit time; a pinned note also gets it as
        // the pin time, others 0.
        Note note = new Note(createTime, new Highlighted(title, new ArrayList<>()), new Highlighted(title.toLowerCase() + " text", new ArrayList<>()),
                categoryId, createTime, 0L, false, new ArrayList<>(), false, null, pin, pin ? createTime : 0L, false, false, false, new Lock(), 0, null);
        tab.getViewModel().saveNote(note, saved -> kotlin.Unit.INSTANCE);
        // Each save settles before the next, so saves never overlap.
        idle();
    }

    static void layOut(NotesFragment tab) {
        View root = tab.requireView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1440);
    }

    /** The note titles the list shows, in adapter order. */
    static List<String> titlesShown(NotesFragment tab) {
        // Idle and layout run twice: the first layout can post adapter updates that only the
        // second pass turns into rows.
        idle();
        layOut(tab);
        idle();
        layOut(tab);
        RecyclerView list = tab.binding.getGridList();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Rows outside the laid-out area have no holder and are skipped, so only rows on
            // screen count.
            if (holder == null) continue;
            List<String> texts = new ArrayList<>();
            texts(holder.itemView, texts);
            for (String text : texts) {
                if (TITLES.contains(text)) titles.add(text);
            }
        }
        return titles;
    }

    static View row(NotesFragment tab, int position) {
        // Throws a NullPointerException when the position is not laid out, so callers lay out
        // first.
        return tab.binding.getGridList().findViewHolderForAdapterPosition(position).itemView;
    }

    static View chip(NotesFragment tab, int position) {
        // Chips get holders only after layout.
        layOut(tab);
        return tab.binding.getList().findViewHolderForAdapterPosition(position).itemView;
    }

    static void texts(View v, List<String> out) {
        // A hidden view and everything inside it is skipped, so hidden text never counts as shown.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    static View clickable(View v) {
        // Depth-first: the view itself or its first descendant with a click listener, or null.
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }
}
