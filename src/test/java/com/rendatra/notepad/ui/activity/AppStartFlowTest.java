/*
 * Walks the app's start flow under Robolectric. Each test builds one screen, acts on its views as
 * a user would, then checks the "share" SharedPreferences file and the screen started next. Timed
 * delays are covered by advancing the main looper's clock, and waitFor polls while loads from
 * Dispatchers.IO deliver to the main looper. Tests that begin past the first start seed the
 * finished-setup flags themselves.
 */
package com.rendatra.notepad.ui.activity;

import com.rendatra.notepad.AppTestState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.coroutines2.PreferenceStore;
import app.ui.binding.AppearanceBinding;
import app.ui.binding.BannerCardBinding;
import app.ui.binding.ShimmerListBinding;
import app.ui.binding.TabBarBinding;

import com.rendatra.notepad.model.theme.FontNote;
import com.rendatra.notepad.model.theme.Theme;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The first start as a new user walks it (splash, language, theme, appearance, main screen), each
 * step through the app's own activities, and the second start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStartFlowTest {

    /**
     * Captured when the test instance is built, before the test body runs, so the After step can
     * restore it.
     */
    private final java.util.Locale startLocale = java.util.Locale.getDefault();

    @Before
    public void freshStore() {
        // The store is a static: a previous test's instance holds that test's (gone) application.
        AppTestState.reset();
    }

    @After
    public void stopKoin() {
        // MyApplication starts Koin for each test's application.
        AppTestState.end();
        // The language screen sets the JVM's default locale.
        java.util.Locale.setDefault(startLocale);
    }

    @Test
    public void firstStartOpensLanguageSelection() {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Advancing the main looper's clock by 5 s runs the splash's delayed step without waiting
        // in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(SelectLanguageActivity.class.getName(), nextScreen(splash));
        // Besides starting the next screen, the splash finishes itself.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void languageTapAndOkSavesAppliesAndOpensThemes() {
        SelectLanguageActivity activity = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        ShimmerListBinding binding = (ShimmerListBinding) activity.getBinding();
        // The row is found by its trimmed label. rowWithText idles first so the list has bound its
        // visible rows.
        View row = rowWithText(binding.list, "Fran\u00e7ais");
        assertNotNull("the language list shows its rows", row);
        row.performClick();
        // The row tap only selects a language. The icon confirms it, which saves the code, applies
        // the locale and starts the theme screen.
        binding.icon.performClick();
        assertEquals("fr", prefs().getString("language code save", null));
        // The activity's own resources carry the new locale right after the tap.
        assertEquals("fr", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(SelectThemeActivity.class.getName(), nextScreen(activity));
        assertTrue(activity.isFinishing());
        // The next screen opens in the picked language.
        SelectThemeActivity next = Robolectric.buildActivity(SelectThemeActivity.class).setup().get();
        assertEquals("fr", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void themePickSavesItAndOpensAppearance() {
        SelectThemeActivity activity = Robolectric.buildActivity(SelectThemeActivity.class).setup().get();
        BannerCardBinding binding = (BannerCardBinding) activity.getBinding();
        // The banner needs more than two real items, so the swipe below has a next page to reach.
        waitFor(() -> binding.banner.getAdapter() != null && binding.banner.getRealCount() > 2);
        // The user swipes the banner on to the next theme.
        ViewPager2 pager = binding.banner.getViewPager2();
        pager.beginFakeDrag();
        for (int i = 0; i < 10; i++) {
            // Ten steps of a tenth of the page width each drag one full page to the left, moving
            // the banner on to the next item.
            pager.fakeDragBy(-pager.getWidth() / 10f);
        }
        pager.endFakeDrag();
        // Lets the pager settle on the page and the selection update.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String picked = activity.selectedTheme.getPathTheme();
        // Any ending other than theme_0.png shows that the swipe changed the selection. The
        // message reports the page and width if it did not.
        assertFalse("page " + pager.getCurrentItem() + " of width " + pager.getWidth(), picked.endsWith("theme_0.png"));
        // The card labelled OK keeps the picked theme.
        assertTrue(hasText(binding.cardSecond, getString(android.R.string.ok)));
        binding.cardSecond.performClick();
        // The saved theme JSON must contain the picked image path.
        assertTrue(prefs().getString("theme save", "").contains(picked));
        assertEquals(AppAppearanceActivity.class.getName(), nextScreen(activity));
        // The next screen wears the picked theme.
        AppAppearanceActivity next = Robolectric.buildActivity(AppAppearanceActivity.class).setup().get();
        assertEquals(picked, next.theme.getPathTheme());
    }

    @Test
    public void appearanceSavesModeFontAndFinishesSetup() {
        ActivityController<AppAppearanceActivity> controller = Robolectric.buildActivity(AppAppearanceActivity.class).setup();
        AppAppearanceActivity activity = controller.get();
        AppearanceBinding binding = (AppearanceBinding) activity.getBinding();
        binding.modeCard0.performClick();
        // The getter's default is 1, so reading 0 shows that the mode tap wrote the value.
        assertEquals(0, prefs().getInt("mode view", 1));
        // Font rows load in the background, and child 2 needs at least three rows laid out.
        waitFor(() -> binding.recyclerFont.getChildCount() > 2);
        binding.recyclerFont.getChildAt(2).performClick();
        String font = prefs().getString("font save", null);
        assertNotNull(font);
        // The picked font is applied: the screen is recreated with it.
        shadowOf(Looper.getMainLooper()).idle();
        // From here on, only the new instance's fields and binding are used.
        controller.recreate();
        AppAppearanceActivity recreated = controller.get();
        // The size seek bar steps through the six font sizes the view model loads.
        waitFor(() -> recreated.fontSizes != null);
        ((AppearanceBinding) recreated.getBinding()).seekBar.setProgress(3);
        // Progress 3 maps to index 3 of the loaded sizes.
        assertEquals(3, recreated.selectedIndex);
        ((AppearanceBinding) recreated.getBinding()).actionIcon.performClick();
        // The recreated instance is the one that started the main screen, so nextScreen must read
        // from it.
        activity = recreated;
        assertTrue(prefs().getBoolean("is edit theme complete", false));
        assertFalse(prefs().getBoolean("is first open app", true));
        // The saved size must equal the Gson JSON of the picked entry, so both sides are
        // serialized the same way.
        assertEquals(new com.google.gson.Gson().toJson(recreated.fontSizes.get(3)), prefs().getString("font save size", null));
        assertEquals(MainActivity.class.getName(), nextScreen(activity));
        // The saved font resolves to its style, which ThemedActivity applies on the next screens.
        FontNote saved = new com.google.gson.Gson().fromJson(font, FontNote.class);
        assertTrue(saved.getStyleFontResourceIdByName(activity) != 0);
    }

    @Test
    public void mainScreenOpensItsFourTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabBarBinding binding = (TabBarBinding) activity.getBinding();
        View[] tabs = {binding.tabHome, binding.tabSearch, binding.tabTune, binding.tabTrash};
        // Goes from the last tab to the first, so every tap, the home tab's included, moves the
        // pager away from another page.
        for (int i = tabs.length - 1; i >= 0; i--) {
            tabs[i].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, binding.pager.getCurrentItem());
            // FragmentStateAdapter tags each page's fragment "f" followed by its item id, which
            // equals the position unless the adapter overrides getItemId.
            androidx.fragment.app.Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + i);
            assertNotNull("page " + i + " is open", page);
            // The page fills the screen above the tab bar.
            assertTrue("page " + i + " is " + page.getView().getHeight() + " px high", page.getView().getHeight() > binding.tabHome.getHeight() * 4);
        }
    }

    @Test
    public void onceANoteIsSavedTheFourthStartShowsTheUpgradePrompt() {
        // These two flags mark setup as done, so the splash takes the returning-user path. commit
        // writes them synchronously, before the splash reads them.
        prefs().edit().putBoolean("is first open app", false).putBoolean("is edit theme complete", true).commit();
        startSplash();
        // Each splash start counts one open.
        assertEquals(1, prefs().getInt("number open app", 0));
        // The editor's save needs WorkManager, which the manifest's startup provider sets up on a device.
        androidx.work.Configuration configuration = new androidx.work.Configuration.Builder().build();
        // Registers a WorkManager built on the default configuration as the instance that
        // WorkManager lookups return.
        androidx.work.impl.WorkManagerImpl.setDelegate(new androidx.work.impl.WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        CreateNotepadActivity editor = Robolectric.buildActivity(CreateNotepadActivity.class).setup().get();
        // The editor sets itself up on the background dispatchers.
        long ready = System.currentTimeMillis() + 2000;
        // waitFor idles the main looper every 100 ms, so this lets about 2 s of real time pass
        // while the editor's results are delivered.
        waitFor(() -> System.currentTimeMillis() > ready);
        app.ui.binding.CreateNotepadBinding note = (app.ui.binding.CreateNotepadBinding) editor.getBinding();
        note.editContent.getText().append("Groceries");
        note.button0.performClick();
        assertTrue(prefs().getBoolean("have notes", false));
        // Three more starts bring the count from 1 to 4 before the main screen is built.
        for (int start = 2; start <= 4; start++) {
            startSplash();
            assertEquals(start, prefs().getInt("number open app", 0));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        boolean prompt = false;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Becomes true when any attached fragment is the upgrade dialog.
            prompt |= f instanceof app.notepad.lock.UpgradeDialog;
        }
        assertTrue("the upgrade prompt is shown", prompt);
    }

    private static void startSplash() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // 5 s of looper time runs the splash's delayed step; the started intent is not checked
        // here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    static String getString(int id) {
        // Resolves against the application's resources, so the label follows the locale in force.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void secondStartGoesStraightToMain() {
        prefs().edit().putBoolean("is first open app", false).putBoolean("is edit theme complete", true).commit();
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
    }

    /**
     * Reads the app's preference file directly, so tests check exactly what the screens wrote.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("share", Context.MODE_PRIVATE);
    }

    /** The next screen of the app the activity started (a permission request is another app's screen). */
    static String nextScreen(Activity activity) {
        Intent intent;
        // Skips intents that have no component, and returns null once every started intent has
        // been taken off the queue.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                return intent.getComponent().getClassName();
            }
        }
        return null;
    }

    static View rowWithText(RecyclerView list, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        // Only rows currently attached as children are searched, so a row outside the laid-out
        // area is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (hasText(row, text)) {
                return row;
            }
        }
        return null;
    }

    static boolean hasText(View view, String text) {
        // Compares trimmed text exactly, searching depth-first through the view and its
        // descendants.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Loads run on Dispatchers.IO: lets them finish and delivers their results on the main looper. */
    static void waitFor(BooleanSupplier condition) {
        // The condition is checked before each idle, for at most 100 rounds of 100 ms. A final
        // idle and check after the loop give the assertion.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("waited 10 s", condition.getAsBoolean());
    }
}
