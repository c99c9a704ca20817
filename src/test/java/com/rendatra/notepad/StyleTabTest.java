/*
 * Drives the main screen's Style tab and its catalogue screens under Robolectric, tapping list
 * rows and dialog buttons the way a user would, then checks what PreferenceStore holds or which
 * screen starts next. Lists fill from background loads, so each test first polls with waitFor
 * until the adapters hold enough items for the positions it taps. A pick goes through click, which
 * binds and taps a row, followed by apply, which presses the apply button of the latest dialog.
 * Styling is checked by resolving the same theme attribute with attr on a screen and on a context
 * wrapping the expected style, and comparing the two results.
 */
package com.rendatra.notepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.coroutines2.PreferenceStore;
import app.notepad.lock.SettingsFragment;
import app.ui.binding.SectionListBinding;

import com.google.gson.Gson;
import com.rendatra.notepad.model.BackgroundNoteItem;
import com.rendatra.notepad.model.theme.FontNote;
import com.rendatra.notepad.model.theme.FontSizeNote;
import com.rendatra.notepad.model.theme.Theme;
import com.rendatra.notepad.ui.activity.BackgroundNoteDetailActivity;
import com.rendatra.notepad.ui.activity.CreateNotepadActivity;
import com.rendatra.notepad.ui.activity.FontNoteDetailActivity;
import com.rendatra.notepad.ui.activity.MainActivity;
import com.rendatra.notepad.ui.activity.ThemeNoteDetailActivity;

import com.warkiz.tickseekbar.TickSeekBar;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Style tab of the main screen: a theme, a font and a text size picked there are saved and
 * style every screen started afterwards; a background picked in the catalogue opens a new note on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StyleTabTest {

    @Before
    public void start() {
        AppTestState.reset();
    }

    @After
    public void stop() {
        AppTestState.end();
    }

    @Test
    public void themeFontAndSizePickedInTheStyleTabStyleEveryScreenAfterARestart() throws Exception {
        // These attributes are read before any pick, so they are the defaults that the last three
        // assertions require the restarted screen to have left behind.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        int defaultColor = attr(activity, R.attr.colorPrimary);
        int defaultFont = attr(activity, android.R.attr.fontFamily);
        int defaultSize = attr(activity, R.attr.themeTextSize);
        SectionListBinding tab = styleTab(activity);
        // Position 1 of both lists is tapped, so each list needs at least two items.
        waitFor(() -> count(tab.listThree) > 1 && count(tab.listTwo) > 1);

        // A theme: its preview's apply button saves it.
        click(tab.listThree, 1);
        // This is read after the click from the same adapter position, so the expected theme is
        // the one whose preview was applied.
        Theme theme = (Theme) ((app.adapters.ThemeAdapter) tab.listThree.getAdapter()).getCurrentList().get(1);
        apply();
        // A font.
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        SectionListBinding tab2 = styleTab(activity);
        // The font at position 2 is tapped next, so this list needs three items.
        waitFor(() -> count(tab2.listTwo) > 2);
        click(tab2.listTwo, 2);
        FontNote font = (FontNote) ((app.adapters.FontNoteAdapter) tab2.listTwo.getAdapter()).getCurrentList().get(2);
        apply();
        // A text size: the size dialog's slider on the third tick, then OK.
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        styleTab(activity).sectionThree.performClick();
        Dialog sizeDialog = ShadowDialog.getLatestDialog();
        TickSeekBar slider = sizeDialog.findViewById(R.id.btn_save);
        // This puts the thumb on the tick with index 2. With a max of 100 and 5 ticks, it gives
        // 100 / 4 * 2 = 50. The division is integer, so with a max of 10 and 4 ticks it gives 3 *
        // 2 = 6.
        slider.setProgress(slider.getMax() / (slider.getTickCount() - 1) * 2);
        // The view with id title acts as the dialog's OK. Idling afterwards lets work posted by
        // the click finish before the store is read.
        sizeDialog.findViewById(R.id.title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The saved size is read back from its JSON, so its style can be looked up for each screen
        // below.
        FontSizeNote size = new Gson().fromJson(PreferenceStore.instance.getString("font save size"), FontSizeNote.class);

        // After a restart (the store read anew), the main screen and a catalogue screen show them.
        PreferenceStore.instance = null;
        Activity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity other = Robolectric.buildActivity(FontNoteDetailActivity.class).setup().get();
        // The same three checks run on the main screen and on a catalogue screen. Each compares
        // the screen's resolved attribute with the value the saved item's style gives on a plain
        // themed context.
        for (Activity screen : new Activity[] {restarted, other}) {
            assertEquals(attr(style(screen, theme.getStyleResourceIdByName(screen)), R.attr.colorPrimary), attr(screen, R.attr.colorPrimary));
            assertEquals(attr(style(screen, font.getStyleFontResourceIdByName(screen)), android.R.attr.fontFamily), attr(screen, android.R.attr.fontFamily));
            assertEquals(attr(style(screen, size.getStyleFontResourceIdByName(screen)), R.attr.themeTextSize), attr(screen, R.attr.themeTextSize));
        }
        // Without these, the checks above would also pass if every pick had been the default.
        assertNotEquals(defaultColor, attr(restarted, R.attr.colorPrimary));
        assertNotEquals(defaultFont, attr(restarted, android.R.attr.fontFamily));
        assertNotEquals(defaultSize, attr(restarted, R.attr.themeTextSize));
    }

    @Test
    public void aBackgroundPickedInTheCatalogueOpensANewNoteOnIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        SectionListBinding tab = styleTab(activity);
        waitFor(() -> count(tab.listOne) > 0);
        tab.sectionOne.performClick();
        // The tap starts the background catalogue, and that intent is used to build the screen so
        // it gets the same extras.
        Intent catalogue = shadowOf(activity).getNextStartedActivity();
        assertEquals(BackgroundNoteDetailActivity.class.getName(), catalogue.getComponent().getClassName());

        BackgroundNoteDetailActivity screen = Robolectric.buildActivity(BackgroundNoteDetailActivity.class, catalogue).setup().visible().get();
        // The grid is found by adapter type. Both the search and the count are repeated until the
        // list exists and has items.
        waitFor(() -> grid(screen.getWindow().getDecorView(), app.adapters.BackgroundAdapter.class) != null && count(grid(screen.getWindow().getDecorView(), app.adapters.BackgroundAdapter.class)) > 0);
        RecyclerView grid = grid(screen.getWindow().getDecorView(), app.adapters.BackgroundAdapter.class);
        click(grid, 0);
        // Applying the first background must start the note editor with that item as a parcelable
        // extra, which is compared by equals with the adapter's item at position 0.
        apply();
        Intent note = shadowOf(screen).getNextStartedActivity();
        assertEquals(CreateNotepadActivity.class.getName(), note.getComponent().getClassName());
        BackgroundNoteItem picked = note.getParcelableExtra("extra background note item", BackgroundNoteItem.class);
        assertEquals(((app.adapters.BackgroundAdapter) grid.getAdapter()).getCurrentList().get(0), picked);
    }

    @Test
    public void aThemeAndAFontAppliedInTheirCataloguesAreSavedAndReportedBack() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        SectionListBinding tab = styleTab(activity);
        waitFor(() -> count(tab.listThree) > 1 && count(tab.listTwo) > 1);

        // The theme catalogue: a theme's preview, apply, then back: RESULT_OK tells the Style tab to restyle.
        tab.sectionFour.performClick();
        // The catalogue is started for a result, which the back press below must set to RESULT_OK.
        Intent themes = shadowOf(activity).getNextStartedActivityForResult().intent;
        ActivityController<ThemeNoteDetailActivity> themeScreen = Robolectric.buildActivity(ThemeNoteDetailActivity.class, themes).setup().visible();
        RecyclerView themeGrid = grid(themeScreen.get().getWindow().getDecorView(), app.adapters.ThemeAdapter.class);
        // Position 3 is read right after setup, so the catalogue's list must already hold at least
        // four items.
        Theme theme = ((app.adapters.ThemeAdapter) themeGrid.getAdapter()).getCurrentList().get(3);
        click(themeGrid, 3);
        apply();
        // The saved JSON is parsed back and compared by equals with the item read from the
        // adapter.
        assertEquals(theme, new Gson().fromJson(PreferenceStore.instance.getString("theme save"), Theme.class));
        themeScreen.get().getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(themeScreen.get()).getResultCode());

        // The font catalogue.
        tab.sectionTwo.performClick();
        Intent fonts = shadowOf(activity).getNextStartedActivityForResult().intent;
        ActivityController<FontNoteDetailActivity> fontScreen = Robolectric.buildActivity(FontNoteDetailActivity.class, fonts).setup().visible();
        RecyclerView fontGrid = grid(fontScreen.get().getWindow().getDecorView(), app.adapters.FontNoteAdapter.class);
        // This follows the same sequence as the theme catalogue, at position 4 of the font list,
        // and the result is saved under "font save".
        FontNote font = (FontNote) ((app.adapters.FontNoteAdapter) fontGrid.getAdapter()).getCurrentList().get(4);
        click(fontGrid, 4);
        apply();
        assertEquals(font, new Gson().fromJson(PreferenceStore.instance.getString("font save"), FontNote.class));
        fontScreen.get().getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(fontScreen.get()).getResultCode());
    }

    /**
     * Returns the binding of the first SettingsFragment attached to the main screen, and throws an
     * AssertionError when none is attached.
     */
    private static SectionListBinding styleTab(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SettingsFragment) {
                return ((SettingsFragment) f).binding;
            }
        }
        throw new AssertionError("no Style tab");
    }

    /** Taps the list's row (the view of the row that takes clicks). */
    private static void click(RecyclerView list, int position) {
        // scrollToPosition only records the target. The measure and layout passes that follow bind
        // the rows; without them, findViewHolderForAdapterPosition returns null for a row that was
        // not yet laid out.
        list.scrollToPosition(position);
        layout(list);
        layout(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        View target = clickable(row);
        target.performClick();
        // Runs the work that the click posted to the main looper before the caller looks for its
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search. It returns the view itself when it has a click listener, otherwise the
     * first such descendant in child order, or null when there is none; in that case click throws
     * at performClick.
     */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Presses the apply button of the preview dialog shown last. */
    private static void apply() {
        // Uses the dialog shown most recently, so it must be called right after the click that
        // opened the preview.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int count(RecyclerView list) {
        // Returns zero while the list has no adapter yet, so waits on it keep polling instead of
        // throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void layout(RecyclerView list) {
        // An exact 2000 by 2000 px size gives the list room to lay out the rows around the target,
        // whatever screen size is configured.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 2000);
    }

    private static Context style(Context base, int style) {
        // Applies the style over the application's theme, so an attribute resolved here gives what
        // that style sets, apart from the screen's own theme.
        return new ContextThemeWrapper(base.getApplicationContext(), style);
    }

    /** The resource an attribute of the context's theme points at (or its value when it holds one). */
    private static int attr(Context context, int attr) {
        // resolveAttribute is asked to follow references. When colorPrimary points at a color
        // resource, that resource id is returned. An attribute holding a plain value has
        // resourceId 0, so its raw data is returned instead.
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? value.resourceId : value.data;
    }

    /** Room and the list loads run on background threads: the main looper is idled until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 100 rounds of an idle plus a 50 ms sleep, about 5 s in all. The condition
        // is checked after each idle, so results posted to the main looper count.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** The screen's list whose adapter is of the class. */
    private static RecyclerView grid(View view, Class<?> adapter) {
        // Depth-first search that returns the first RecyclerView, the given view included, whose
        // adapter is an instance of the class, or null when none is found.
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = grid(group.getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
