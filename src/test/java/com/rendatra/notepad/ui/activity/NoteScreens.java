package com.rendatra.notepad.ui.activity;

import com.rendatra.notepad.AppTestState;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.NotepadPagingAdapter;
import app.drive.NoteStorage;
import app.notes.ops.NoteViewModel;

import com.rendatra.notepad.database.DBDatabase;
import com.rendatra.notepad.model.Highlighted;
import com.rendatra.notepad.model.Lock;
import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.model.NoteData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.JvmClassMappingKt;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

/** What the note-list tests share: notes saved through the app's view model, and waiting on the lists. */
final class NoteScreens {
    /**
     * Only static helpers; it is never made.
     */
    private NoteScreens() {
    }

    /** The app's NoteViewModel from its Koin graph (MyApplication starts it). */
    static NoteViewModel viewModel() {
        // Koin's get throws if Koin is not started; the null qualifier and parameters ask for the
        // plain NoteViewModel.
        return (NoteViewModel) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(NoteViewModel.class), null, null);
    }

    /**
     * The create time also fills the two later time fields; tests find notes by it later.
     */
    static Note note(long createTime, String title, String content, boolean favourite) {
        return new Note(createTime, new Highlighted(title, new ArrayList<>()), new Highlighted(content, new ArrayList<>()), "", createTime, createTime, false,
                Collections.emptyList(), false, null, false, 0L, favourite, false, false, new Lock(), 0, null);
    }

    /** Saves the note as the app does (its file, then its database row) and waits for the result. */
    static void save(NoteViewModel viewModel, Note note) {
        // The array lets the callback report; it stays null until the save ends.
        Boolean[] result = new Boolean[1];
        viewModel.saveNote(note, saved -> {
            result[0] = (Boolean) saved;
            return Unit.INSTANCE;
        });
        waitFor("the note is saved", () -> result[0] != null);
        // A false result fails at once instead of leaving a later wait to time out.
        if (!result[0]) {
            fail("the note was not saved");
        }
    }

    static void waitFor(String what, BooleanSupplier condition) {
        // The saves, queries and work run on real threads, so the wait is in wall-clock time, 10
        // seconds at most.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out: " + what);
            }
            // Each round runs what those threads posted to the main looper; the sleep gives them
            // time to run.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        // This runs what was posted in the same moment the condition came true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> titles(NotepadPagingAdapter adapter) {
        List<String> titles = new ArrayList<>();
        // A null adapter reads as an empty list, so waiting for no titles passes even before the
        // screen has made its adapter.
        if (adapter != null) {
            // The snapshot holds loaded items only, without placeholders.
            for (NoteData note : adapter.snapshot().getItems()) {
                titles.add(note.getTitle());
            }
        }
        return titles;
    }

    static void waitForTitles(Supplier<NotepadPagingAdapter> adapter, String... expected) {
        List<String> want = Arrays.asList(expected);
        try {
            // The lists are compared in order, so the expected titles must come in display order.
            waitFor("the list shows " + want, () -> titles(adapter.get()).equals(want));
        } catch (AssertionError e) {
            // The rethrow adds what the list shows at the failure.
            throw new AssertionError(e.getMessage() + " (it shows " + titles(adapter.get()) + ")");
        }
    }

    /** Long-presses the row at the position and taps the popup entry with the given title. */
    static void popupAction(RecyclerView list, int position, String entry) {
        // A holder exists only once the row is laid out, which may be some passes after the data
        // arrives.
        waitFor("row " + position + " is laid out", () -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        waitFor("row " + position + " takes a long press", () -> pressable(row, true) != null);
        pressable(row, true).performLongClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            // contentEquals compares the text of a CharSequence title, whatever its class or
            // spans.
            if (entry.contentEquals(item.getTitle())) {
                // The listener is called directly, as a tap on the entry would; the idle runs what
                // it posts.
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no popup entry " + entry);
    }

    /** The view of a row that takes the long press (or the tap). */
    static View pressable(View view, boolean longPress) {
        // Search is depth-first with the view itself first, so the outermost pressable view wins.
        if (longPress ? view.isLongClickable() : view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = pressable(((ViewGroup) view).getChildAt(i), longPress);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The Notes tab's list (not archived, not trashed, any category), newest first, read through the app's DAO. */
    @SuppressWarnings("unchecked")
    static List<String> notesTab(NoteViewModel viewModel) {
        List<NoteData> notes;
        try {
            // The suspend DAO call is driven from Java by passing runBlocking's continuation; at
            // most 100 notes are read.
            notes = (List<NoteData>) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) ->
                    viewModel.database.queryNotesByCreateDesc(null, null, 100, 0, false, null, 0, null, (Continuation) cont));
        } catch (InterruptedException e) {
            // From Java, runBlocking's InterruptedException has to be caught.
            throw new AssertionError(e);
        }
        List<String> titles = new ArrayList<>();
        for (NoteData note : notes) {
            titles.add(note.getTitle());
        }
        return titles;
    }

    /** Taps the view in the tree that shows the text and takes a tap (a dialog's button). */
    static void tapText(View root, String text) {
        View found = findTappable(root, text);
        if (found == null) {
            fail("nothing to tap shows " + text);
        }
        found.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findTappable(View view, String text) {
        // A click listener is required too, so a plain label with the same text is never the one
        // tapped.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findTappable(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * WorkManager as the manifest's androidx-startup provider sets it up on a device (Robolectric
     * starts no providers), with its own database for each test.
     */
    static void startWorkManager() {
        AppTestState.reset();
        Configuration configuration = new Configuration.Builder().build();
        // With the delegate set, WorkManager.getInstance returns this instance and not one from a
        // provider.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    /** Koin, WorkManager, the database and the note store are kept in statics: each test starts them anew. */
    static void reset() {
        AppTestState.end();
    }
}
