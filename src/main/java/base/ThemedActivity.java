/*
 * Base activity that restores the user's saved look before any view exists. onCreate reads three
 * JSON strings from the shared PreferenceStore and decodes them with Gson into a Theme, FontNote
 * and FontSizeNote, falling back to defaults built from resource names. It applies them as styles,
 * and only then calls super.onCreate, inflates the binding and sets the content view. After that
 * it sets the status bar appearance from the theme and runs the subclass setup hooks in a fixed
 * order, and it shows toasts from coroutines on the main dispatcher.
 */
package base;

import androidx.viewbinding.ViewBinding;

import androidx.core.view.WindowCompat;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowInsetsController;

import app.coroutines2.AppUtils;
import app.coroutines2.PreferenceStore;

import com.rendatra.notepad.model.theme.FontNote;
import com.rendatra.notepad.model.theme.FontSizeNote;
import com.rendatra.notepad.model.theme.Theme;

import com.google.gson.Gson;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import androidx.appcompat.app.AppCompatActivity;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineDispatcher;

import registry.ScopeRegistry;

public abstract class ThemedActivity extends AppCompatActivity {
    /**
     * Set once in onCreate from createBinding, and read through getBinding, which throws until
     * then.
     */
    public ViewBinding binding;
    /**
     * Assigned in onCreate before any hook runs, holding either the decoded saved theme or the
     * default.
     */
    public Theme theme;

    // The activities name their binding hook createBinding or inflateBinding.
    public ViewBinding createBinding() {
        return inflateBinding();
    }

    /**
     * The default throws, so a subclass that overrides neither createBinding nor this method fails
     * in onCreate with UnsupportedOperationException.
     */
    public ViewBinding inflateBinding() {
        throw new UnsupportedOperationException("createBinding");
    }

    public final ViewBinding getBinding() {
        ViewBinding rootProvider = this.binding;
        if (rootProvider != null) {
            return rootProvider;
        }
        // Binding is only set in onCreate.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Not reached, since the call above always throws; it only ends the method without a
        // return value.
        throw null;
    }

    // The activities name their view setup initViews, setupViews or setupView; onCreate runs all three.
    public void initViews() {
    }

    public void setupViews() {
    }

    public void setupView() {
    }

    // Applies the saved theme, font and font size (or the defaults) before the content view is created.
    @Override
    public final void onCreate(Bundle bundle) {
        ScopeRegistry.register(this);
        // The store is created lazily from this activity on first use; the later checks find it
        // already set, so all three reads go to the same instance.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore(this);
        }
        PreferenceStore preferenceStore = PreferenceStore.instance;
        String string = preferenceStore != null ? preferenceStore.getString("theme save") : null;
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore(this);
        }
        PreferenceStore preferenceStore2 = PreferenceStore.instance;
        String string2 = preferenceStore2 != null ? preferenceStore2.getString("font save") : null;
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore(this);
        }
        PreferenceStore preferenceStore3 = PreferenceStore.instance;
        String string3 = preferenceStore3 != null ? preferenceStore3.getString("font save size") : null;
        Theme theme = null;
        // With no saved string, decoding is skipped; if decoding yields null, the default below is
        // used as well.
        if (string != null) {
            Gson converter = new Gson();
            theme = (Theme) converter.fromJson(string, Theme.class);
        }
        if (theme == null) {
            // The default theme combines the theme_0.png image in the Theme assets folder with two
            // resource names, which getStyleResourceIdByName later turns back into a style ID.
            String themeImagePath = "file:///android_asset/Theme/".concat("theme_0.png");
            String resourceName = getResources().getResourceName(2131230935);
            Intrinsics.checkNotNullExpressionValue(resourceName, "getResourceName(...)");
            String resourceName2 = getResources().getResourceName(2132017307);
            Intrinsics.checkNotNullExpressionValue(resourceName2, "getResourceName(...)");
            theme = new Theme(themeImagePath, resourceName, resourceName2, null, null, null, 0, false, 248, null);
        }
        FontNote fontNote = null;
        if (string2 != null) {
            Gson converter2 = new Gson();
            fontNote = (FontNote) converter2.fromJson(string2, FontNote.class);
        }
        if (fontNote == null) {
            String resourceName3 = getResources().getResourceName(2131296267);
            Intrinsics.checkNotNullExpressionValue(resourceName3, "getResourceName(...)");
            String resourceName4 = getResources().getResourceName(2131296266);
            Intrinsics.checkNotNullExpressionValue(resourceName4, "getResourceName(...)");
            // The default font is built from two resource names, which
            // getStyleFontResourceIdByName later resolves to a style.
            fontNote = new FontNote(resourceName3, resourceName4, null, false, 12, null);
        }
        FontSizeNote fontSizeNote = null;
        if (string3 != null) {
            Gson converter3 = new Gson();
            fontSizeNote = (FontSizeNote) converter3.fromJson(string3, FontSizeNote.class);
        }
        if (fontSizeNote == null) {
            String resourceName5 = AppUtils.getResourceName(2131165205, this);
            String resourceName6 = AppUtils.getResourceName(2131165216, this);
            String resourceName7 = AppUtils.getResourceName(2131165227, this);
            String resourceName8 = AppUtils.getResourceName(2131165238, this);
            String resourceName9 = AppUtils.getResourceName(2131165249, this);
            String resourceName10 = AppUtils.getResourceName(2131165260, this);
            String resourceName11 = AppUtils.getResourceName(2131165271, this);
            String resourceName12 = AppUtils.getResourceName(2132017513, this);
            // The default font size is built from eight resource names, each looked up through
            // AppUtils.getResourceName.
            fontSizeNote = new FontSizeNote(resourceName5, resourceName6, resourceName7, resourceName8, resourceName9, resourceName10, resourceName11, resourceName12);
        }
        int styleResourceIdByName = theme.getStyleResourceIdByName(this);
        // Order matters: the base theme is set first, then the font and font size styles are
        // applied with force set to true, so their attributes override the base theme's. All of
        // this must happen before setContentView, or the inflated views would not pick it up.
        setTheme(styleResourceIdByName);
        getTheme().applyStyle(fontNote.getStyleFontResourceIdByName(this), true);
        getTheme().applyStyle(fontSizeNote.getStyleFontResourceIdByName(this), true);
        this.theme = theme;
        super.onCreate(bundle);
        this.binding = createBinding();
        setContentView(getBinding().getRoot());
        Theme theme2 = this.theme;
        if (theme2 != null) {
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
            int windowLightStatusBar = theme2.getWindowLightStatusBar();
            // On API 30 and later, content is laid out behind the system bars. A
            // windowLightStatusBar of 0 clears the light status bar appearance and any other value
            // sets it; with no insets controller, nothing changes.
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsController insetsController = window.getInsetsController();
                if (insetsController != null) {
                    WindowCompat.setDecorFitsSystemWindows(window, false);
                    if (windowLightStatusBar == 0) {
                        insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                    } else {
                        insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                    }
                }
            } else {
                // 0x500: SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                window.getDecorView().setSystemUiVisibility(windowLightStatusBar | 0x500);
            }
        }
        // The hooks run after the binding and content view exist, so each one can use getBinding.
        initViews();
        setupViews();
        setupView();
        initialize();
    }

    // Shows the message as a toast on the main dispatcher.
    public final Job showMessageAsync(String message) {
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // Each call makes a new scope on the main dispatcher, and the Job is returned so callers
        // can cancel the toast before it shows.
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToastMessageJob(message, this, null));
    }

    // Callers that only show a message and need no Job.
    public final void showMessage(String message) {
        showMessageAsync(message);
    }

    /**
     * Same as showMessage; the returned Job is dropped.
     */
    public final void showToast(String message) {
        showMessageAsync(message);
    }

    // Same as getBinding(), under the name some screens use.
    public final ViewBinding binding() {
        return getBinding();
    }

    // The theme applied in onCreate (read as currentTheme from Kotlin).
    public final Theme getCurrentTheme() {
        return this.theme;
    }

    /**
     * Whether the soft keyboard shows, kept up to date by the keyboard listener of screens that
     * register one (the note editor: MultiTask kind 7).
     */
    public boolean keyboardShown;

    // The splash screen names its view setup initialize; onCreate runs it after the other three.
    public void initialize() {
    }
}
