/*
 * Robolectric tests for the search screen, run against three seeded notes. searchWith saves the
 * notes, waits for the screen to list all three in create-time order, then types a query without
 * submitting it. One test checks that the matching rows show the word inside a BackgroundColorSpan
 * and that tapping the first row starts the editor with that note's create time. The other checks
 * that an unmatched word hides the list and shows the empty-state view. highlighted walks a row's
 * view tree to collect the spanned text.
 */
package com.rendatra.notepad.ui.activity;

import static com.rendatra.notepad.ui.activity.NoteScreens.note;
import static com.rendatra.notepad.ui.activity.NoteScreens.pressable;
import static com.rendatra.notepad.ui.activity.NoteScreens.save;
import static com.rendatra.notepad.ui.activity.NoteScreens.viewModel;
import static com.rendatra.notepad.ui.activity.NoteScreens.waitFor;
import static com.rendatra.notepad.ui.activity.NoteScreens.waitForTitles;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.notes.ops.NoteViewModel;
import app.ui.binding.SearchResultsBinding;

import com.rendatra.notepad.model.CheckList;
import com.rendatra.notepad.model.Highlighted;
import com.rendatra.notepad.model.Note;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Search notes. The query typed in the search box lists the notes that hold it
 * (title, text or checklist item) with the word highlighted; a word no note holds shows the empty
 * state; a tap opens the note in the editor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SearchTest {

    @Before
    public void cleanState() {
        // Each test starts with the shared NoteScreens setup, and tearDown resets it afterwards.
        NoteScreens.startWorkManager();
    }

    @After
    public void tearDown() {
        NoteScreens.reset();
    }

    private static SearchActivity searchWith(String query) {
        NoteViewModel viewModel = viewModel();
        // "Lisbon" is in this title, and in the Packing checklist item below, but not in
        // Groceries. So "lisbon" must match two notes, one by title and one by checklist text.
        save(viewModel, note(1000L, "Trip to Lisbon", "flights and trams", false));
        Note packing = note(2000L, "Packing", "", false);
        packing.setCheckList(true);
        List<CheckList> items = new ArrayList<>();
        items.add(new CheckList(1L, false, new Highlighted("passport", new ArrayList<>()), 1L));
        items.add(new CheckList(2L, false, new Highlighted("guide to lisbon", new ArrayList<>()), 2L));
        packing.setContentCheckList(items);
        save(viewModel, packing);
        save(viewModel, note(3000L, "Groceries", "milk", false));

        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // All three notes list before the query is set, newest first: Groceries (3000), Packing
        // (2000), Trip to Lisbon (1000).
        waitForTitles(() -> screen.resultAdapter, "Groceries", "Packing", "Trip to Lisbon");
        ((SearchResultsBinding) screen.getBinding()).searchView.setQuery(query, false);
        return screen;
    }

    @Test
    public void typedWordListsTheNotesHoldingItHighlightedAndATapOpensOne() {
        SearchActivity screen = searchWith("lisbon");
        // The lower-case query matches the capitalised title, and the rows keep create-time order:
        // Packing above Trip to Lisbon.
        waitForTitles(() -> screen.resultAdapter, "Packing", "Trip to Lisbon");
        RecyclerView list = ((SearchResultsBinding) screen.getBinding()).list;
        for (int position = 0; position < 2; position++) {
            // The loop index is copied because the lambda needs an effectively final value.
            int row = position;
            // A view holder exists only once the RecyclerView has laid that position out.
            waitFor("row " + row + " is laid out", () -> list.findViewHolderForAdapterPosition(row) != null);
            View item = list.findViewHolderForAdapterPosition(row).itemView;
            // highlighted lower-cases each piece, so a span over "Lisbon" in the title counts as
            // "lisbon".
            waitFor("row " + row + " highlights the word", () -> highlighted(item, new ArrayList<>()).contains("lisbon"));
        }

        View first = list.findViewHolderForAdapterPosition(0).itemView;
        pressable(first, false).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(CreateNotepadActivity.class.getName(), opened.getComponent().getClassName());
        // Row 0 is Packing, so the editor is asked to open the note created at 2000.
        assertEquals("2000", opened.getStringExtra("extra note id to edit note activity"));
    }

    @Test
    public void wordNoNoteHoldsShowsTheEmptyState() {
        SearchActivity screen = searchWith("zebra");
        waitForTitles(() -> screen.resultAdapter);
        SearchResultsBinding binding = (SearchResultsBinding) screen.getBinding();
        // With no match, loadingAnimation is the empty-state view that must become visible while
        // the list is gone.
        waitFor("the empty state shows", () -> binding.loadingAnimation.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.list.getVisibility());
    }

    /** The text pieces of the view tree under a highlight (a background colour span), lower-cased. */
    private static List<String> highlighted(View view, List<String> found) {
        // Only text carrying spans can hold a highlight. Plain strings are skipped, but their
        // children are still searched.
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            for (BackgroundColorSpan span : text.getSpans(0, text.length(), BackgroundColorSpan.class)) {
                found.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().toLowerCase());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The same found list is passed down, so one depth-first walk gathers the
                // highlighted pieces of every descendant.
                highlighted(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
