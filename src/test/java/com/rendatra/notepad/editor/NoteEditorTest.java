/*
 * Drives CreateNotepadActivity under Robolectric the way a user would: it types into the editor,
 * taps toolbar buttons, fills checklist rows and hands back picker and category-screen results.
 * Each test then saves, reads the stored NoteData back through the DAO by its create time, and
 * reopens the editor with the intent extras the list uses to check what is restored. Because
 * background saves and loads run on real threads, idle() and await() alternate main-looper time
 * with short real sleeps. save() chains these waits: the editor finishing, then RESULT_OK, then
 * the database row appearing. Before each test AppTestState.reset runs and a fresh WorkManager is
 * installed, and AppTestState.end runs after each test.
 */
package com.rendatra.notepad.editor;

import com.rendatra.notepad.AppTestState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CreateNotepadBinding;

import com.lannetix.are.RichEditText;
import com.lannetix.are.spans.BoldSpan;
import com.lannetix.are.spans.FontColorSpan;
import com.lannetix.are.spans.ImageSpan2;
import com.lannetix.are.style.FontColorStyle;
import com.rendatra.notepad.R;
import com.rendatra.notepad.database.DBDatabase;
import com.rendatra.notepad.model.CheckList;
import com.rendatra.notepad.model.NoteData;
import com.rendatra.notepad.ui.activity.CreateNotepadActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Create and edit a note: a note written in CreateNotepadActivity (formatted text, a
 * checklist, a picture) is saved by the editor's save button, reaches the notes database, and shows
 * again when the note is opened by its id, as the Notes tab opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteEditorTest {

    /**
     * The device is online (the save work waits for a validated network), and WorkManager is set
     * up as the manifest's androidx-startup provider does on a device (Robolectric starts no
     * providers); each test gets its own.
     */
    @Before
    public void startWorkManager() {
        AppTestState.reset();
        // A capabilities object with INTERNET and VALIDATED is attached to whatever network
        // getActiveNetwork reports, so code that checks the active network's capabilities sees the
        // device as online.
        android.net.ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        androidx.work.Configuration configuration = new androidx.work.Configuration.Builder().build();
        // setDelegate replaces the process-wide WorkManager instance. A default Configuration
        // keeps the library's default executors, so work runs on background threads, which is why
        // idle() and await() also sleep in real time.
        androidx.work.impl.WorkManagerImpl.setDelegate(new androidx.work.impl.WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @After
    public void tearDown() {
        // Paired with AppTestState.reset in startWorkManager, so every test ends the shared state
        // it began with.
        AppTestState.end();
    }

    /** Runs the main looper while the background saves (IO, WorkManager, Glide) finish. */
    private static void idle() {
        // Twenty rounds of 200 ms of looper time plus a 50 ms real sleep give about 4 s of looper
        // clock and 1 s of wall time. The sleep lets real background threads post their results,
        // and the next round runs those posts. It checks no condition, so it is used where nothing
        // specific can be awaited.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The helper declares no checked exceptions, so an interrupt is rethrown unchecked
                // and fails the test.
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the main looper until the condition holds (at most 60 s: the machine may be busy). */
    private static void await(java.util.function.BooleanSupplier condition) {
        // The deadline uses wall-clock time, not looper time, because the work being awaited runs
        // on real threads.
        long end = System.currentTimeMillis() + 60_000;
        // The condition is tested before any idling, so a condition that already holds returns at
        // once without advancing the looper.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // Thrown as AssertionError so a stalled wait reports as a test failure, not as an
                // error.
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Types at the cursor, as the keyboard does. */
    private static void type(EditText editor, String text) {
        int at = editor.getSelectionStart();
        // Replacing the selection inserts when the cursor is collapsed and overwrites when a range
        // is selected; for example "abc" with selection 1..2 and text "X" becomes "aXc". Editing
        // the Editable directly lets the editor's text listeners react as they do to keyboard
        // input.
        editor.getText().replace(at, editor.getSelectionEnd(), text);
    }

    private static CreateNotepadActivity open(Intent intent) {
        // setup() takes the activity through create, start, resume and visible, and idle() then
        // lets its asynchronous loading settle before the test touches views.
        CreateNotepadActivity activity = Robolectric.buildActivity(CreateNotepadActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static Intent editorIntent() {
        // An explicit intent with no extras opens a new, empty text note; callers add extras to
        // choose checklist mode or an existing note.
        return new Intent(RuntimeEnvironment.getApplication(), CreateNotepadActivity.class);
    }

    /** Saves with the toolbar's save button: the editor closes once the save work has finished. */
    private static long save(CreateNotepadActivity activity) {
        ((CreateNotepadBinding) activity.getBinding()).button0.performClick();
        // Waiting for isFinishing first ensures the save work has completed before the result code
        // is read.
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The create time serves as the note's key, both for the DAO lookup (as a string) and for
        // the reopen extra.
        long createTime = activity.note.getCreateTime();
        // The row can appear after the editor has closed, so the test waits for it instead of
        // reading once.
        await(() -> row(createTime) != null);
        return createTime;
    }

    private static NoteData row(long createTime) {
        try {
            // Runs the DAO query on the IO dispatcher and blocks the test thread until it returns.
            // The tests treat null as meaning no row has that create time, as await in save() and
            // assertNull in the last test show.
            return (NoteData) BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) ->
                DBDatabase.lock.getInstance(RuntimeEnvironment.getApplication()).getDao().getNoteByCreateTime(String.valueOf(createTime)));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares the name row with the RecyclerView helper below; this overload reads the database,
     * the other returns a laid-out list item.
     */
    private static CreateNotepadActivity reopen(long createTime) {
        // As the Notes tab opens a note of its list (MultiStepCallback 5).
        CreateNotepadActivity activity = open(editorIntent()
                .putExtra("extra is check list note", row(createTime).isCheckList())
                .putExtra("extra note id to edit note activity", String.valueOf(createTime)));
        // Completes only when the loaded note fills the title, so every note reopened here must
        // have a non-empty title, which each test sets before saving.
        await(() -> ((CreateNotepadBinding) activity.getBinding()).titleView.length() > 0);
        return activity;
    }

    @Test
    public void formattedTextNoteIsSavedReopenedAndUndone() throws Exception {
        CreateNotepadActivity activity = open(editorIntent());
        CreateNotepadBinding binding = (CreateNotepadBinding) activity.getBinding();
        binding.titleView.setText("Groceries");
        RichEditText editor = binding.editor;
        // The cursor starts at 0 in the empty editor, so "buy " occupies 0..4.
        editor.setSelection(0);
        type(editor, "buy ");
        // Bold is switched on before "milk" and off after it, so "milk" is bold at 4..8 and "
        // today" is plain. The full text is "buy milk today", 14 characters.
        binding.custom.getBoldTb().getIconView().performClick();
        type(editor, "milk");
        binding.custom.getBoldTb().getIconView().performClick();
        type(editor, " today");
        // The colour is applied through the style's onFeatureChanged with the range 0..3 ("buy")
        // directly, bypassing any colour picker.
        editor.setSelection(0, 3);
        ((FontColorStyle) binding.custom.getColorTb().getMStyle()).onFeatureChanged("#FF0000", 0, 3);
        long createTime = save(activity);

        NoteData saved = row(createTime);
        assertEquals("Groceries", saved.getTitle());
        // The stored content is markup in which bold text appears inside <b> tags.
        assertTrue(saved.getContent().contains("<b>milk</b>"));

        CreateNotepadActivity again = reopen(createTime);
        CreateNotepadBinding shown = (CreateNotepadBinding) again.getBinding();
        assertEquals("Groceries", shown.titleView.getText().toString());
        assertEquals("buy milk today", shown.editor.getText().toString());
        BoldSpan[] bold = shown.editor.getText().getSpans(0, shown.editor.length(), BoldSpan.class);
        assertEquals(1, bold.length);
        // One BoldSpan starting at 4 proves the bold run survived the store and load as a single
        // span over "milk".
        assertEquals(4, shown.editor.getText().getSpanStart(bold[0]));
        assertEquals(1, shown.editor.getText().getSpans(0, 3, FontColorSpan.class).length);

        // The undo arrow takes back the last change, the redo arrow makes it again; each is dimmed
        // while it has nothing to do.
        shown.editor.setSelection(shown.editor.length());
        type(shown.editor, "!");
        // An alpha of 1 marks an enabled arrow and 0.4 a dimmed one. After one undo the undo arrow
        // is dimmed, so loading the note must not itself leave an undo step.
        assertEquals(1f, shown.undoButton.getAlpha(), 0f);
        again.findViewById(R.id.undo_button).performClick();
        assertEquals("buy milk today", shown.editor.getText().toString());
        assertEquals(0.4f, shown.undoButton.getAlpha(), 0f);
        assertEquals(1f, shown.redoButton.getAlpha(), 0f);
        again.findViewById(R.id.redo_button).performClick();
        assertEquals("buy milk today!", shown.editor.getText().toString());

        // An edit of the stored note is saved over it.
        shown.editor.setSelection(shown.editor.length());
        type(shown.editor, " and bread");
        // The note keeps its create time, so this second save replaces the same row, and both
        // reopen and row(createTime) find the edited text.
        save(again);
        CreateNotepadActivity edited = reopen(createTime);
        assertEquals("buy milk today! and bread", ((CreateNotepadBinding) edited.getBinding()).editor.getText().toString());
        assertTrue(row(createTime).getContent().contains("and bread"));
    }

    private static View row(RecyclerView list, int position) {
        // The first idle lets the adapter receive its items. Measuring at exactly 1000 wide and at
        // most 2000 tall, then laying out, makes view holders exist right away. The second idle
        // runs any work that binding posts.
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 2000);
        idle();
        // findViewHolderForAdapterPosition returns null for a position that was not laid out, so a
        // list too short for the position fails here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void checklistNoteKeepsItsItemsAndTicks() throws Exception {
        // The checklist extra set to true opens the editor in checklist mode.
        CreateNotepadActivity activity = open(editorIntent().putExtra("extra is check list note", true));
        CreateNotepadBinding binding = (CreateNotepadBinding) activity.getBinding();
        binding.titleView.setText("Packing");
        // A new checklist starts with one empty item; the add button appends the others.
        binding.button2.performClick();
        // One initial item plus two clicks gives three rows, matching the three entries of items.
        binding.button2.performClick();
        String[] items = {"passport", "tickets", "charger"};
        for (int i = 0; i < items.length; i++) {
            ((EditText) row(binding.recyclerView, i).findViewById(R.id.et_check_list_content)).setText(items[i]);
        }
        ((CheckBox) row(binding.recyclerView, 1).findViewById(R.id.cb_check_list)).performClick();
        long createTime = save(activity);
        assertTrue(row(createTime).isCheckList());

        CreateNotepadActivity again = reopen(createTime);
        List<CheckList> shown = again.checkListItems;
        // Three items must come back in the order they were written, each with its own tick state.
        assertEquals(3, shown.size());
        for (int i = 0; i < items.length; i++) {
            assertEquals(items[i], shown.get(i).getContentCheckList().getContent());
            assertEquals(i == 1, shown.get(i).isCheck());
        }
        RecyclerView list = ((CreateNotepadBinding) again.getBinding()).recyclerView;
        // The same values are checked through the rebuilt list views, not just the activity's
        // checkListItems.
        assertEquals("tickets", ((EditText) row(list, 1).findViewById(R.id.et_check_list_content)).getText().toString());
        assertTrue(((CheckBox) row(list, 1).findViewById(R.id.cb_check_list)).isChecked());
    }

    @Test
    public void pictureNoteShowsItsPictureAgain() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "beach.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a 40×30 PNG into the cache directory to stand in for a gallery file; PNG is
            // lossless, so the quality value of 100 has no effect.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CreateNotepadActivity activity = open(editorIntent());
        CreateNotepadBinding binding = (CreateNotepadBinding) activity.getBinding();
        binding.titleView.setText("Holiday");
        binding.editor.setSelection(0);
        type(binding.editor, "the beach");
        activity.findViewById(R.id.iv_image).performClick();
        // Robolectric records the picker launch instead of starting it; assertNotNull confirms the
        // image button asked for a result.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(picker);
        // The result carries a file Uri as its data, the form in which a picker returns the chosen
        // picture.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        await(() -> binding.editor.getText().getSpans(0, binding.editor.length(), ImageSpan2.class).length == 1);
        // After the span appears, one more idle lets any remaining image work finish before
        // saving.
        idle();
        long createTime = save(activity);
        assertTrue(row(createTime).isContainImage());

        // The picture is copied into the app's Pictures folder under the note's name; the Notes
        // tab row and the widget show the note's first picture from there.
        CreateNotepadActivity again = reopen(createTime);
        List<String> names = again.note.getListImageName();
        assertEquals(1, names.size());
        // The name must start with the create time and an underscore; with a create time of 42 it
        // would begin "42_". The name is the failure message so a mismatch shows it.
        assertTrue(names.get(0), names.get(0).startsWith(createTime + "_"));
        File copy = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), names.get(0));
        assertTrue(copy.isFile());
        RichEditText shown = ((CreateNotepadBinding) again.getBinding()).editor;
        await(() -> {
            ImageSpan2[] images = shown.getText().getSpans(0, shown.length(), ImageSpan2.class);
            // A width above 1 pixel means the drawable holds the loaded picture; a 0- or
            // 1-pixel-wide drawable keeps the wait going.
            return images.length == 1 && images[0].getDrawable().getBounds().width() > 1;
        });
        // The span points at the copy in the Pictures folder, not at the original cache file.
        assertEquals(copy.getPath(), shown.getText().getSpans(0, shown.length(), ImageSpan2.class)[0].getLocalPath());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h720dp")
    public void sizePickedFromTheFormatSheetChangesTheSelection() throws Exception {
        CreateNotepadActivity activity = open(editorIntent());
        CreateNotepadBinding binding = (CreateNotepadBinding) activity.getBinding();
        binding.editor.setSelection(0);
        type(binding.editor, "small and big");
        // "small and big" puts "big" at 10..13, the range the size must cover.
        binding.editor.setSelection(10, 13);

        // The toolbar's more button opens the format panel; its size list shows the sizes.
        assertEquals(View.GONE, binding.toolPanel.getVisibility());
        activity.findViewById(R.id.iv_more).performClick();
        idle();
        assertEquals(View.VISIBLE, binding.toolPanel.getVisibility());
        // The panel opens under the text, which stays in view.
        int[] panel = new int[2];
        binding.toolPanel.getLocationOnScreen(panel);
        android.graphics.Rect text = new android.graphics.Rect();
        assertTrue(binding.editor.getGlobalVisibleRect(text));
        // The editor's visible bottom must not lie below the panel's top edge.
        assertTrue(text.bottom <= panel[1]);
        RecyclerView sizes = binding.toolPanel.findViewById(R.id.rv_font_size_select);
        // The size list is measured and laid out by hand, up to 400 tall, so its view holders
        // exist before the click.
        sizes.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        sizes.layout(0, 0, 1000, sizes.getMeasuredHeight());
        assertTrue(sizes.getChildCount() > 1);
        // The item at adapter position 4 is expected to read "16".
        View size = sizes.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("16", ((android.widget.TextView) size.findViewById(R.id.bt_size)).getText().toString());
        size.findViewById(R.id.v).performClick();

        com.lannetix.are.spans.FontSizeSpan[] spans = binding.editor.getText().getSpans(0, binding.editor.length(), com.lannetix.are.spans.FontSizeSpan.class);
        assertEquals(1, spans.length);
        assertEquals(16, spans[0].getSize());
        // The span must cover exactly 10..13, neither extending into "small and " nor past the
        // end.
        assertEquals(10, binding.editor.getText().getSpanStart(spans[0]));
        assertEquals(13, binding.editor.getText().getSpanEnd(spans[0]));
    }

    /** The screen turned (the system recreates it): the format panel holds one sheet, and it works. */
    @Test
    public void formatSheetWorksAfterTheScreenTurns() throws Exception {
        // The controller is kept so the activity can be recreated; controller.get() must be called
        // after recreate, because recreate replaces the instance.
        ActivityController<CreateNotepadActivity> controller = Robolectric.buildActivity(CreateNotepadActivity.class, editorIntent()).setup();
        idle();
        controller.recreate();
        idle();
        CreateNotepadActivity activity = controller.get();
        CreateNotepadBinding binding = (CreateNotepadBinding) activity.getBinding();
        // Exactly one FontBottomSheetDialogFragment may exist; one restored from saved state plus
        // a newly added one would give 2.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof com.lannetix.are.activity.FontBottomSheetDialogFragment).count());
        binding.editor.setSelection(0);
        type(binding.editor, "big");
        binding.editor.setSelection(0, 3);
        activity.findViewById(R.id.iv_more).performClick();
        idle();
        // Position 4 is the "16" entry, as in sizePickedFromTheFormatSheetChangesTheSelection, so
        // the span checked below has size 16 over "big".
        laidOut(binding.toolPanel.findViewById(R.id.rv_font_size_select), 4).findViewById(R.id.v).performClick();
        com.lannetix.are.spans.FontSizeSpan[] spans = binding.editor.getText().getSpans(0, 3, com.lannetix.are.spans.FontSizeSpan.class);
        assertEquals(1, spans.length);
        assertEquals(16, spans[0].getSize());
    }

    /**
     * Does the same measure and layout as row(RecyclerView, int) but without idling, for callers
     * that idle themselves or whose items are already present.
     */
    private static View laidOut(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void backgroundAndCategoryAreKept() throws Exception {
        // The app has run before: its default categories are stored.
        open(editorIntent()).finish();
        idle();
        CreateNotepadActivity activity = open(editorIntent());
        CreateNotepadBinding binding = (CreateNotepadBinding) activity.getBinding();
        binding.titleView.setText("Birthday");

        // The toolbar's background button opens the background sheet; a tap applies and closes it.
        activity.findViewById(R.id.iv_background).performClick();
        idle();
        // If several matching fragments are found, the loop keeps the last one.
        app.notepad.lock.SyncBottomSheetDialog sheet = null;
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof app.notepad.lock.SyncBottomSheetDialog) {
                sheet = (app.notepad.lock.SyncBottomSheetDialog) fragment;
            }
        }
        assertNotNull(sheet);
        RecyclerView backgrounds = sheet.requireView().findViewById(R.id.rv);
        idle();
        laidOut(backgrounds, 2).performClick();
        idle();
        // Once tapped, the sheet must be removed from the fragment manager.
        assertFalse(sheet.isAdded());

        // The category button lists the categories in a pop-up; a tap picks one.
        await(() -> activity.items != null);
        binding.button1.performClick();
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView categories = popup.getContentView().findViewById(R.id.rv);
        idle();
        // The test assumes popup row 1 shows activity.items at index 1, so the label and stored id
        // are compared with that entry.
        laidOut(categories, 1).performClick();
        com.rendatra.notepad.model.Category picked = activity.items.get(1);
        assertEquals(picked.getCategoryName(), binding.tvCategory.getText().toString());
        long createTime = save(activity);
        assertEquals(String.valueOf(picked.getCategoryId()), row(createTime).getCategoryId());
        // The background string is read from the closing activity's note after saving, so the
        // reopened editor can be compared with it.
        String background = activity.note.getBgNote().getBgString();
        assertNotNull(background);

        CreateNotepadActivity again = reopen(createTime);
        assertEquals(String.valueOf(picked.getCategoryId()), again.categoryId);
        assertEquals(background, again.note.getBgNote().getBgString());
        // The label is filled asynchronously after the note loads, so it is awaited, not read
        // once.
        await(() -> picked.getCategoryName().equals(((CreateNotepadBinding) again.getBinding()).tvCategory.getText().toString()));
    }

    @Test
    public void categoryAddedOnTheCategoryScreenIsShownAndKept() throws Exception {
        // The app has run before: its default categories are stored.
        open(editorIntent()).finish();
        idle();
        // The controller is kept because the editor's pause, stop, restart and resume are driven
        // by hand while the category screen is open.
        ActivityController<CreateNotepadActivity> controller = Robolectric.buildActivity(CreateNotepadActivity.class, editorIntent()).setup();
        CreateNotepadActivity activity = controller.get();
        idle();
        CreateNotepadBinding binding = (CreateNotepadBinding) activity.getBinding();
        binding.titleView.setText("Packing");
        await(() -> activity.items != null);

        // The popup's last row opens the category screen; a category is added there and picked.
        binding.button1.performClick();
        RecyclerView rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        idle();
        // Tapping the popup's last row, at index items.size() - 1, opens the category screen.
        laidOut(rows, activity.items.size() - 1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The editor is paused and stopped as it would be when another screen covers it.
        controller.pause().stop();
        // The category screen is started with the exact intent the editor sent, so any extras it
        // reads are the real ones.
        com.rendatra.notepad.ui.activity.CategoryActivity screen = Robolectric.buildActivity(com.rendatra.notepad.ui.activity.CategoryActivity.class, opened).setup().get();
        idle();
        RecyclerView list = ((W1.CategoryBinding) screen.getBinding()).recyclerView;
        // Tapping the last row of the category screen opens the dialog in which a name is entered.
        laidOut(list, list.getAdapter().getItemCount() - 1).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("Trips");
        dialog.findViewById(R.id.textOk).performClick();
        idle();
        // The test expects the new category second to last in the screen's list; with five entries
        // after adding, trips is 3.
        int trips = screen.categories.size() - 2;
        laidOut(list, trips).performClick();
        // Picking a category closes the category screen, which then holds the result handed back
        // to the editor below.
        assertTrue(screen.isFinishing());
        // The id is read while the screen is still available, to compare with the stored row at
        // the end.
        String tripsId = String.valueOf(screen.categories.get(trips).getCategoryId());
        // Back in the editor (started, given the result, resumed, as Android returns to it): the
        // label names the category, and the popup lists it.
        controller.restart();
        shadowOf(activity).receiveResult(opened, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        controller.resume();
        // The label updates asynchronously after the result arrives, so it is awaited.
        await(() -> "Trips".equals(binding.tvCategory.getText().toString()));
        binding.button1.performClick();
        rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        idle();
        // The reopened popup shows the new category at the same index as in the category screen,
        // so both lists must keep the same order.
        assertEquals("Trips", ((android.widget.TextView) laidOut(rows, trips).findViewById(R.id.category_item_title)).getText().toString());
        long createTime = save(activity);
        assertEquals(tripsId, row(createTime).getCategoryId());
    }

    @Test
    public void leavingAnUntouchedNewNoteStoresNothing() throws Exception {
        CreateNotepadActivity activity = open(editorIntent());
        // Back is sent through the dispatcher so the activity's registered back callbacks handle
        // it, as with the system back gesture.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(activity.isFinishing());
        // No row exists for the note's create time, so an untouched new note is discarded instead
        // of saved empty.
        assertNull(row(activity.note.getCreateTime()));
    }
}
