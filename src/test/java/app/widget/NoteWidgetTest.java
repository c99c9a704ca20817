/*
 * Drives the note widget end to end under Robolectric: notes go into both the note store and the
 * database, the configure and style activities are built and tapped as a user would, and the
 * widget's drawn views, the stored widget settings and the list service are checked. Work on other
 * threads is awaited with waitFor, which advances the main looper and sleeps in real time
 * together, and with until, which polls a condition for a bounded time. tap lays a list out
 * itself, finds the row and clicks its first view that has a click listener. Each test starts from
 * a reset app state and ends it afterwards.
 */
package app.widget;

import com.rendatra.notepad.AppTestState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendatra.notepad.R;
import com.rendatra.notepad.model.CheckList;
import com.rendatra.notepad.model.Highlighted;
import com.rendatra.notepad.model.Lock;
import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.ui.activity.EditWidgetNoteActivity;
import com.rendatra.notepad.ui.activity.SelectNoteWidgetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;
import java.util.ArrayList;

import app.drive.NoteStorage;
import com.rendatra.notepad.database.DBDatabase;
import com.rendatra.notepad.model.NoteData;
import app.ui.binding.RefreshListBinding;
import com.rendatra.notepad.model.WidgetItemData;

/** The note widget: configure a new widget with a note, style it, and see the note on the widget. */
@RunWith(RobolectricTestRunner.class)
public class NoteWidgetTest {

    @Before
    public void cleanState() {
        AppTestState.reset();
    }

    @After
    public void tearDown() {
        AppTestState.end();
    }

    /**
     * Runs ms / 50 rounds, each idling the main looper by 50 ms of its clock and sleeping 50 ms so
     * other threads can finish and post back; 1000 gives 20 rounds, anything below 50 gives none.
     */
    static void waitFor(long ms) throws InterruptedException {
        for (int i = 0; i < ms / 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /**
     * The create time is fixed, so every note built here shares it; the first test relies on that
     * when it saves new text and expects the same widget to show it.
     */
    static Note note(String title, String text, long editTime) {
        return new Note(1700000000000L, new Highlighted(title, new ArrayList<>()), new Highlighted(text, new ArrayList<>()), "",
                editTime, 0L, false, new ArrayList<>(), false, null, false, 0L, false, false, false, new Lock(), 0, null);
    }

    /**
     * Edit time equals create time and the text is empty; distinct create times keep such notes
     * apart.
     */
    static Note note(long createTime, String title, String categoryId) {
        return new Note(createTime, new Highlighted(title, new ArrayList<>()), new Highlighted("", new ArrayList<>()), categoryId,
                createTime, 0L, false, new ArrayList<>(), false, null, false, 0L, false, false, false, new Lock(), 0, null);
    }

    /** A stored note: its file in the note store and its row in the notes list table. */
    static void store(Application app, Note note) throws Exception {
        // The save callback does nothing beyond returning Unit, as the Kotlin function type
        // requires.
        NoteStorage.getInstance(app).saveNote(note, file -> kotlin.Unit.INSTANCE);
        NoteData row = new NoteData(note.getCreateTime(), note.getTitle().getContent(), note.getContent().getContent(), note.getCategoryId(),
                note.getEditTime(), 0L, false, "", false, false, 0L, false, false, false, 0, "", false);
        // The insert runs on its own thread and is joined, so the row exists before the one-second
        // wait.
        Thread insert = new Thread(() -> DBDatabase.lock.getInstance(app).getDao().insert(row));
        insert.start();
        insert.join();
        waitFor(1000);
    }

    /**
     * Polls at most 200 times, each a waitFor(50), so it gives up after about 10 seconds of sleep
     * without failing; the caller's next assert or call shows the failure.
     */
    static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            waitFor(50);
        }
    }

    /** Taps a row of a list the way a finger does: on the row's view that takes taps. */
    static void tap(RecyclerView list, int position) throws InterruptedException {
        // One-slot array so the lambda can hand back the view it found.
        View[] target = new View[1];
        list.scrollToPosition(position);
        until(() -> {
            // The list is measured and laid out by hand at 1080 by 1920 on each poll so the
            // scrolled-to row gets a bound holder; if none appears in time, target stays null and
            // performClick throws.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            return row != null && (target[0] = clickable(row.itemView)) != null;
        });
        target[0].performClick();
    }

    /**
     * Depth-first, the view before its children, returning the first with a click listener, or
     * null.
     */
    static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void configuredWidgetShowsItsNote() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        store(app, note("Groceries", "Milk and bread", 1700000000000L));

        // The launcher adds a widget and opens its configure screen.
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        ShadowAppWidgetManager widgets = shadowOf(manager);
        int widgetId = widgets.createWidget(NoteWidgetProvider.class, R.layout.widget_size_3x2);
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // The configure intent carries the new widget's id, which the picker must return with
        // RESULT_OK.
        SelectNoteWidgetActivity picker = Robolectric.buildActivity(SelectNoteWidgetActivity.class, configure).setup().get();
        RecyclerView chips = ((RefreshListBinding) picker.getBinding()).list;
        until(() -> chips.getAdapter().getItemCount() > 0);
        // The first chip lists every note, so the grid should then hold just the one stored note.
        tap(chips, 0);
        RecyclerView list = ((RefreshListBinding) picker.getBinding()).gridList;
        until(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        tap(list, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(widgetId, shadowOf(picker).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        // After the pick the picker starts the style screen; that intent builds the editor below.
        Intent edit = shadowOf(picker).getNextStartedActivity();

        // The style screen: a background, then a colour and a text size, then Save.
        EditWidgetNoteActivity editor = Robolectric.buildActivity(EditWidgetNoteActivity.class, edit).setup().get();
        until(() -> editor.binding.colorAdapterRecycler.getAdapter() != null);
        // Size row 3 is the choice the checks below expect as "20", drawn as 20 sp.
        tap(editor.binding.sizePickerRecycler, 3);
        tap(editor.binding.colorPickerRecycler, 2);
        tap(editor.binding.colorAdapterRecycler, 6);
        waitFor(500);
        editor.binding.saveButton.performClick();
        until(() -> editor.isFinishing());

        View widget = widgets.getViewFor(widgetId);
        assertEquals("Groceries", ((TextView) widget.findViewById(R.id.focusedNoteTitle)).getText().toString());
        TextView content = widget.findViewById(R.id.focusedNoteContent);
        assertEquals("Milk and bread", content.getText().toString());
        // 20 sp in pixels is 20 times the scaled density, so the check holds for any font scale.
        assertEquals(20f * app.getResources().getDisplayMetrics().scaledDensity, content.getTextSize(), 0.01f);
        assertNotNull(widget.findViewById(R.id.vTopBg).getBackground());
        // The first stored setting must belong to this widget and hold the chosen size and top
        // background.
        WidgetItemData stored = WidgetActionsKt.UpdateWidgetAction(app).get(0);
        assertEquals(widgetId, stored.getIdWidget());
        assertEquals("20", stored.getFontSize());
        assertEquals(Integer.valueOf(2131230890), stored.getBg().getBgImageTop());

        // Editing the note redraws the widget.
        NoteStorage.getInstance(app).saveNote(note("Groceries", "Milk, bread and eggs", 1700000100000L), file -> kotlin.Unit.INSTANCE);
        waitFor(1500);
        assertEquals("Milk, bread and eggs",
                ((TextView) widgets.getViewFor(widgetId).findViewById(R.id.focusedNoteContent)).getText().toString());
    }

    /**
     * The configure list lists every note with the first chip picked, also when the categories are
     * on screen before the notes load (a pull to refresh); another chip filters, the first again
     * lists all.
     */
    @Test
    public void configureListStartsWithEveryNote() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Opened with an empty intent, so no widget id; only the list's filtering is checked.
        SelectNoteWidgetActivity picker = Robolectric.buildActivity(SelectNoteWidgetActivity.class, new Intent()).setup().get();
        RefreshListBinding binding = (RefreshListBinding) picker.getBinding();
        RecyclerView list = binding.gridList;
        // More than one chip is needed, since the second note takes the category of item 1.
        until(() -> binding.list.getAdapter().getItemCount() > 1);
        store(app, note(1700000000000L, "Groceries", ""));
        store(app, note(1700000050000L, "Report", String.valueOf(picker.items.get(1).getCategoryId())));
        until(() -> list.getAdapter().getItemCount() == 2);

        // Reloading while the chips are already shown must still list both notes.
        binding.refreshLayout.autoRefresh();
        waitFor(1000);
        assertEquals(2, list.getAdapter().getItemCount());
        tap(binding.list, 1);
        until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        tap(binding.list, 0);
        until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** Two checklist widgets on the home screen: each widget's list shows its own note's items. */
    @Test
    public void eachChecklistWidgetListsItsOwnItems() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        String[] items = {"milk", "nails"};
        int[] ids = new int[2];
        for (int i = 0; i < 2; i++) {
            // Create times 1 ms apart give two distinct notes, each with one unchecked item, milk
            // or nails.
            long createTime = 1700000000000L + i;
            store(app, new Note(createTime, new Highlighted("List " + i, new ArrayList<>()), new Highlighted("", new ArrayList<>()), "", createTime, 0L, true,
                    java.util.List.of(new CheckList(1L, false, new Highlighted(items[i], new ArrayList<>()), 1L)), false, null, false, 0L, false, false, false, new Lock(), 0, null));
            ids[i] = widgets.createWidget(NoteWidgetProvider.class, R.layout.widget_size_3x2);
            // Ties each widget to its note through the note's create time as text.
            WidgetItemData settings = new WidgetItemData(ids[i], String.valueOf(createTime), null, 1f, "12", 0);
            Thread insert = new Thread(() -> DBDatabase.lock.getInstance(app).getDao().insertWidget(settings));
            insert.start();
            insert.join();
        }
        // The update broadcast, aimed at the provider, makes it draw both widgets.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new android.content.ComponentName(app, NoteWidgetProvider.class)));
        waitFor(2000);

        // The lists reach the service as the system binds it: one factory for intents that differ
        // in their extras alone.
        com.rendatra.notepad.widgets.MyRemoteViewsService service = Robolectric.setupService(com.rendatra.notepad.widgets.MyRemoteViewsService.class);
        for (int i = 0; i < 2; i++) {
            android.widget.ListView list = widgets.getViewFor(ids[i]).findViewById(R.id.listView);
            // Reads, by reflection, the intent the widget's list adapter binds the service with.
            Intent adapterIntent = org.robolectric.util.ReflectionHelpers.callInstanceMethod(list.getAdapter(), "getRemoteViewsServiceIntent");
            // Binding with each widget's own intent and reading row 0 must give that widget's
            // item: milk for the first, nails for the second.
            android.widget.RemoteViews row = com.android.internal.widget.IRemoteViewsFactory.Stub.asInterface(service.onBind(adapterIntent)).getViewAt(0);
            assertEquals(items[i], ((TextView) row.apply(app, null).findViewById(R.id.tv_check_list_content)).getText().toString());
        }
    }

    @Test
    public void removedWidgetForgetsItsSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Settings are inserted directly, with no configure screen, and counted once before the
        // removal.
        int widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(NoteWidgetProvider.class, R.layout.widget_size_3x2);
        WidgetItemData settings = new WidgetItemData(widgetId, "1700000000000", null, 1f, "12", 0);
        Thread insert = new Thread(() -> DBDatabase.lock.getInstance(app).getDao().insertWidget(settings));
        insert.start();
        insert.join();
        assertEquals(1, WidgetActionsKt.UpdateWidgetAction(app).size());

        // The launcher tells the provider that the widget was removed from the home screen.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .setComponent(new android.content.ComponentName(app, NoteWidgetProvider.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        // The delete broadcast names the widget id; the settings table must end up empty.
        until(() -> WidgetActionsKt.UpdateWidgetAction(app).isEmpty());
        assertEquals(0, WidgetActionsKt.UpdateWidgetAction(app).size());
    }
}
