/*
 * Robolectric tests of category management. The first test starts CategoryActivity with an intent
 * carrying a Gson-encoded category list and a selected id. It checks note counts, adds and deletes
 * categories through the UI, polls the storage folder for the category file, reloads the list from
 * it and picks a row. The second test picks a category in CreateNotepadActivity's popup and
 * follows it into the built note. Helpers run the main looper for wall-clock time, because results
 * arrive from other threads. They also lay a RecyclerView out by hand so its rows exist as child
 * views to click and read.
 */
package app.catlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.rendatra.notepad.model.Category;
import com.rendatra.notepad.ui.activity.CategoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import W1.CategoryBinding;
import android.widget.PopupWindow;
import app.ui.binding.CreateNotepadBinding;
import com.rendatra.notepad.ui.activity.CreateNotepadActivity;
import android.widget.TextView;
import androidx.work.WorkManager;
import app.drive.LoadCategoryListCoroutine;
import app.notes.dao.NoteDataDao;
import com.rendatra.notepad.database.DBDatabase;
import com.rendatra.notepad.model.NoteData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.drive.NoteStorage;

/**
 * Manage categories. The category screen lists the caller's categories; two are added
 * through the add row's dialog, one is deleted through its row menu; the list is saved to the
 * category file; tapping a row returns its id to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    @Before
    public void online() {
        Device.start();
    }

    @After
    public void tearDown() {
        Device.stop();
    }

    /**
     * createTime is passed as both the first and fifth constructor argument; every other argument
     * is fixed.
     */
    static NoteData note(long createTime, String categoryId) {
        return new NoteData(createTime, "t", "c", categoryId, createTime, 0L, false, "", false,
                false, 0L, false, false, false, 0, "", false);
    }

    /**
     * Idles the main looper repeatedly for about ms of wall-clock time, sleeping 20 ms between
     * passes so work on other threads can post back. A last idle drains whatever arrived during
     * the final sleep.
     */
    static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Forces a measure and layout at 1080×4000 px, tall enough for every row these tests use, so
     * getChildAt returns real row views.
     */
    static RecyclerView list(CategoryActivity activity) {
        RecyclerView rv = ((CategoryBinding) activity.getBinding()).recyclerView;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    static void addCategory(CategoryActivity activity, String name) throws InterruptedException {
        RecyclerView rv = list(activity);
        // The last child is the add row; clicking it opens the name dialog, which is then read
        // from ShadowDialog.
        rv.getChildAt(rv.getChildCount() - 1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.rendatra.notepad.R.id.editText)).setText(name);
        dialog.findViewById(com.rendatra.notepad.R.id.textOk).performClick();
        // 300 ms of looper time lets the list update before the next step reads it.
        idle(300);
    }

    static List<String> names(List<Category> categories) {
        List<String> names = new ArrayList<>();
        for (Category c : categories) names.add(c.getCategoryName());
        return names;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void addTwoDeleteOneSaveAndPick() throws Exception {
        // Ids 1050 and 1100 match the categoryId strings of the notes inserted below; "All" is
        // first and the fourth entry is last.
        List<Category> given = new ArrayList<>();
        given.add(new Category(1000L, "All", 0));
        given.add(new Category(1050L, "Work", 0));
        given.add(new Category(1100L, "Home", 0));
        given.add(new Category(1150L, "", 0));
        NoteDataDao dao = DBDatabase.lock.getInstance(RuntimeEnvironment.getApplication()).getDao();
        // Inserted synchronously on the IO dispatcher before the activity starts: Work gets two
        // notes and Home one.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> {
            dao.insert(note(1L, "1050"));
            dao.insert(note(2L, "1050"));
            dao.insert(note(3L, "1100"));
            return Unit.INSTANCE;
        });
        // The extra keys are the exact strings CategoryActivity reads; 1050 marks Work as
        // selected.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class)
                .putExtra("extra category list to activity edit", new Gson().toJson(given))
                .putExtra("extra category selected", "1050");
        ActivityController<CategoryActivity> controller = Robolectric.buildActivity(CategoryActivity.class, intent).setup();
        CategoryActivity activity = controller.get();
        idle(500);
        assertEquals(4, list(activity).getAdapter().getItemCount());
        // note counts: the first row counts every note, the others their own
        assertEquals(List.of(3, 2, 1), List.of(activity.categories.get(0).getNoteNumber(),
                activity.categories.get(1).getNoteNumber(), activity.categories.get(2).getNoteNumber()));
        // Row 1 (Work) shows 2 in its countText, so the count reaches the view as well as the
        // model.
        assertEquals("2", ((TextView) list(activity).getChildAt(1).findViewById(com.rendatra.notepad.R.id.countText)).getText().toString());

        addCategory(activity, "Trips");
        addCategory(activity, "Books");
        // Added categories go in before the last entry, in the order they were added.
        assertEquals(List.of("All", "Work", "Home", "Trips", "Books", ""), names(activity.categories));

        // delete "Home" through its row menu and the confirm dialog
        RecyclerView rv = list(activity);
        // Child 2 is Home; the long click opens its popup menu, and menu item id 0 starts the
        // delete, which the confirm dialog completes.
        rv.getChildAt(2).performLongClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(0, 0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.rendatra.notepad.R.id.btn_confirm).performClick();
        idle(300);
        assertEquals(List.of("All", "Work", "Trips", "Books", ""), names(activity.categories));

        // the saved category file holds the list (the worker writes it)
        NoteStorage storage = NoteStorage.getInstance(activity);
        String saved = null;
        // Polls up to 100 times with 100 ms of looper time each. It stops once the text contains
        // Books and no longer contains Home, since an earlier write can still hold the old list.
        for (int i = 0; i < 100 && (saved == null || !saved.contains("Books") || saved.contains("Home")); i++) {
            idle(100);
            // Only the first file whose name starts with "category" is read.
            File[] files = storage.getFolder().listFiles((d, n) -> n.startsWith("category"));
            if (files != null && files.length > 0) {
                saved = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
            }
        }
        // On failure the message shows the file text and the WorkManager infos for the category
        // work tag, telling whether that work ran.
        assertTrue(saved + " " + WorkManager.getInstance(activity).getWorkInfosByTag(
                "com.rendatra.notepad.helper.workmanager.UpdateOrInsertCategoryToLocalAndDriveWork").get(), saved != null && saved.contains("Trips") && saved.contains("Books") && !saved.contains("Home"));
        // after a restart the list is loaded from that file
        List<Category> loaded = (List<Category>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new LoadCategoryListCoroutine(storage).invoke((Continuation) cont));
        // The list read back by LoadCategoryListCoroutine, invoked directly under runBlocking,
        // matches the in-memory list, order included.
        assertEquals(List.of("All", "Work", "Trips", "Books", ""), names(loaded));

        // tapping "Trips" returns its id to the caller
        rv = list(activity);
        // With Home gone, child 2 is now Trips.
        rv.getChildAt(2).performClick();
        assertTrue(activity.isFinishing());
        Intent result = shadowOf((Activity) activity).getResultIntent();
        // The id comes back as a string under the result key, and the click also finishes the
        // activity.
        assertEquals(String.valueOf(activity.categories.get(2).getCategoryId()),
                result.getStringExtra("extra category id selected back"));
    }

    /** The editor's category popup: the picked row becomes the note's category and its label. */
    @Test
    public void categoryPickedInTheEditorFilesTheNote() throws Exception {
        // Started with no extras.
        CreateNotepadActivity activity = Robolectric.buildActivity(CreateNotepadActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateNotepadActivity.class)).setup().get();
        // items is filled asynchronously; the test waits up to 50 rounds of 100 ms before using
        // the popup.
        for (int i = 0; i < 50 && activity.items == null; i++) idle(100);
        CreateNotepadBinding binding = (CreateNotepadBinding) activity.getBinding();
        // button1 opens the category PopupWindow, whose RecyclerView is then laid out by hand like
        // the screen's list.
        binding.button1.performClick();
        idle(200);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rv = (RecyclerView) popup.getContentView().findViewById(com.rendatra.notepad.R.id.rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        // Index 2 points to the same category in the laid-out rows and in items, so picked is the
        // row clicked.
        rv.getChildAt(2).performClick();
        Category picked = activity.items.get(2);
        assertEquals(String.valueOf(picked.getCategoryId()), activity.categoryId);
        assertEquals(picked.getCategoryName(), binding.tvCategory.getText().toString());
        // buildNote with both arguments null still carries the picked id into the note.
        assertEquals(String.valueOf(picked.getCategoryId()), activity.buildNote(null, null).getCategoryId());
    }
}
