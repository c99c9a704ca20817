/*
 * Holds three pick lists for note styling: fonts, font sizes and themes, each in its own final
 * ArrayList on the instance. Each getter checks whether its list is empty, fills it in place with
 * model objects built from resource names obtained through resolveResourceName, and returns that
 * same list object. The three lists do not depend on each other. They can be requested in any
 * order, and only the ones actually requested cause resource lookups.
 */
package app.defaults;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Log;

import com.rendatra.notepad.model.theme.FontNote;
import com.rendatra.notepad.model.theme.FontSizeNote;
import com.rendatra.notepad.model.theme.Theme;

import java.util.ArrayList;

public final class ThemeCatalog {

    /**
     * Source of Resources for every name lookup; the constructor performs none.
     */
    public final Context context;
    /**
     * All three lists are final and filled in place rather than replaced. A reference taken from
     * the public field before its getter runs therefore sees the entries once the getter has
     * filled it.
     */
    public final ArrayList themes;
    public final ArrayList fonts;
    public final ArrayList fontSizes;

    public ThemeCatalog(Context context) {
        this.context = context;
        this.themes = new ArrayList();
        this.fonts = new ArrayList();
        this.fontSizes = new ArrayList();
    }

    /**
     * Same lookup as in the background catalogue: full package:type/entry name, NotFoundException
     * for an id not in the app's resources, NullPointerException if the platform returns null.
     */
    public final String resolveResourceName(int resId) {
        String resourceName = context.getResources().getResourceName(resId);
        Intrinsics.checkNotNullExpressionValue(resourceName, "getResourceName(...)");
        return resourceName;
    }

    // Each list is filled on first access and cached afterwards.
    public final ArrayList getFonts() {
        // Eighteen entries. The first alone passes null as its third name, true as its boolean and
        // 4 in the int slot, while every other entry supplies a third name, false and 8; the
        // flagged font is therefore always at index 0. The first entry also gives its two ids in
        // descending order (2131296267, then 2131296266). Each later entry passes two consecutive
        // ids in ascending order.
        if (this.fonts.isEmpty()) {
            this.fonts.add(new FontNote(resolveResourceName(2131296267), resolveResourceName(2131296266), null, true, 4, null));
            this.fonts.add(new FontNote(resolveResourceName(2131296256), resolveResourceName(2131296257), resolveResourceName(2132017505), false, 8, null));
            this.fonts.add(new FontNote(resolveResourceName(2131296268), resolveResourceName(2131296269), resolveResourceName(2132017499), false, 8, null));
            this.fonts.add(new FontNote(resolveResourceName(2131296260), resolveResourceName(2131296261), resolveResourceName(2132017500), false, 8, null));
            this.fonts.add(new FontNote(resolveResourceName(2131296270), resolveResourceName(2131296271), resolveResourceName(2132017501), false, 8, null));
            this.fonts.add(new FontNote(resolveResourceName(2131296278), resolveResourceName(2131296279), resolveResourceName(2132017502), false, 8, null));
            this.fonts.add(new FontNote(resolveResourceName(2131296282), resolveResourceName(2131296283), resolveResourceName(2132017503), false, 8, null));
            this.fonts.add(new FontNote(resolveResourceName(2131296290), resolveResourceName(2131296291), resolveResourceName(2132017504), false, 8, null));
            this.fonts.add(new FontNote(resolveResourceName(2131296280), resolveResourceName(2131296281), resolveResourceName(2132017506), false, 8, null));
            this.fonts.add(new FontNote(resolveResourceName(2131296286), resolveResourceName(2131296287), resolveResourceName(2132017507), false, 8, null));
            this.fonts.add(new FontNote(resolveResourceName(2131296258), resolveResourceName(2131296259), resolveResourceName(2132017508), false, 8, null));
            this.fonts.add(new FontNote(resolveResourceName(2131296262), resolveResourceName(2131296263), resolveResourceName(2132017509), false, 8, null));
            this.fonts.add(new FontNote(resolveResourceName(2131296288), resolveResourceName(2131296289), resolveResourceName(2132017510), false, 8, null));
            this.fonts.add(new FontNote(resolveResourceName(2131296264), resolveResourceName(2131296265), resolveResourceName(2132017511), false, 8, null));
            this.fonts.add(new FontNote(resolveResourceName(2131296276), resolveResourceName(2131296277), resolveResourceName(2132017512), false, 8, null));
            this.fonts.add(new FontNote(resolveResourceName(2131296272), resolveResourceName(2131296273), resolveResourceName(2132017496), false, 8, null));
            this.fonts.add(new FontNote(resolveResourceName(2131296284), resolveResourceName(2131296285), resolveResourceName(2132017497), false, 8, null));
            this.fonts.add(new FontNote(resolveResourceName(2131296274), resolveResourceName(2131296275), resolveResourceName(2132017498), false, 8, null));
        }
        // Returns the cached list itself. Clearing it makes the next call resolve all eighteen
        // entries again.
        return this.fonts;
    }

    /**
     * Six size presets: one with no names, then five that each name seven resources plus one more
     * name passed last.
     */
    public final ArrayList getFontSizes() {
        if (this.fontSizes.isEmpty()) {
            // Entry zero passes null for all eight names, together with 255 and a trailing null,
            // so it holds no resolved names. Whatever FontSizeNote assigns in that case is decided
            // by FontSizeNote, not here.
            this.fontSizes.add(new FontSizeNote(null, null, null, null, null, null, null, null, 255, null));
            // Each row takes seven ids from one ascending run, plus its own final name, and the
            // window slides one step per row. This row starts at 2131165205 and the next starts at
            // 2131165216, this row's second id, so neighbouring rows share six ids. The last row
            // ends at 2131165316.
            this.fontSizes.add(new FontSizeNote(resolveResourceName(2131165205), resolveResourceName(2131165216), resolveResourceName(2131165227), resolveResourceName(2131165238), resolveResourceName(2131165249), resolveResourceName(2131165260), resolveResourceName(2131165271), resolveResourceName(2132017513)));
            this.fontSizes.add(new FontSizeNote(resolveResourceName(2131165216), resolveResourceName(2131165227), resolveResourceName(2131165238), resolveResourceName(2131165249), resolveResourceName(2131165260), resolveResourceName(2131165271), resolveResourceName(2131165282), resolveResourceName(2132017514)));
            this.fontSizes.add(new FontSizeNote(resolveResourceName(2131165227), resolveResourceName(2131165238), resolveResourceName(2131165249), resolveResourceName(2131165260), resolveResourceName(2131165271), resolveResourceName(2131165282), resolveResourceName(2131165293), resolveResourceName(2132017515)));
            this.fontSizes.add(new FontSizeNote(resolveResourceName(2131165238), resolveResourceName(2131165249), resolveResourceName(2131165260), resolveResourceName(2131165271), resolveResourceName(2131165282), resolveResourceName(2131165293), resolveResourceName(2131165305), resolveResourceName(2132017516)));
            this.fontSizes.add(new FontSizeNote(resolveResourceName(2131165249), resolveResourceName(2131165260), resolveResourceName(2131165271), resolveResourceName(2131165282), resolveResourceName(2131165293), resolveResourceName(2131165305), resolveResourceName(2131165316), resolveResourceName(2132017517)));
            // Logs the whole list once, right after it is filled; cached calls log nothing.
            Log.d("duckaa", "Lisst Font size : " + this.fontSizes);
        }
        return this.fontSizes;
    }

    /**
     * Sixteen themes, each built from an asset path to a preview image, four resolved names, a
     * sixth name that is either resolved or null, a zero and a boolean.
     */
    public final ArrayList getThemes() {
        if (this.themes.isEmpty()) {
            // The eleven entries with a null sixth name and false go through the longer
            // constructor with 224 and a trailing null. The five that name 2131100767 and pass
            // true use the eight-argument constructor. List order follows neither asset number nor
            // id: theme_0 comes first, then theme_12, 15, 11, 13 and 14, then theme_1 through
            // theme_10.
            this.themes.add(new Theme("file:///android_asset/Theme/theme_0.png", resolveResourceName(2131230935), resolveResourceName(2132017307), resolveResourceName(2131099721), resolveResourceName(2131230935), null, 0, false, 224, null));
            // Second and fifth names come from the same id here (2131230962), as they do for
            // theme_15, theme_11, theme_6 and theme_10. The other eleven entries use 2131230935 as
            // the second name and a separate id as the fifth.
            this.themes.add(new Theme("file:///android_asset/Theme/theme_12.png", resolveResourceName(2131230962), resolveResourceName(2132017311), resolveResourceName(2131099725), resolveResourceName(2131230962), resolveResourceName(2131100767), 0, true));
            this.themes.add(new Theme("file:///android_asset/Theme/theme_15.png", resolveResourceName(2131230963), resolveResourceName(2132017314), resolveResourceName(2131099729), resolveResourceName(2131230963), resolveResourceName(2131100767), 0, true));
            this.themes.add(new Theme("file:///android_asset/Theme/theme_11.png", resolveResourceName(2131230961), resolveResourceName(2132017310), resolveResourceName(2131099724), resolveResourceName(2131230961), resolveResourceName(2131100767), 0, true));
            this.themes.add(new Theme("file:///android_asset/Theme/theme_13.png", resolveResourceName(2131230935), resolveResourceName(2132017312), resolveResourceName(2131099727), resolveResourceName(2131230937), resolveResourceName(2131100767), 0, true));
            this.themes.add(new Theme("file:///android_asset/Theme/theme_14.png", resolveResourceName(2131230935), resolveResourceName(2132017313), resolveResourceName(2131099728), resolveResourceName(2131230938), resolveResourceName(2131100767), 0, true));
            this.themes.add(new Theme("file:///android_asset/Theme/theme_1.png", resolveResourceName(2131230935), resolveResourceName(2132017308), resolveResourceName(2131099722), resolveResourceName(2131230936), null, 0, false, 224, null));
            this.themes.add(new Theme("file:///android_asset/Theme/theme_2.png", resolveResourceName(2131230935), resolveResourceName(2132017315), resolveResourceName(2131099730), resolveResourceName(2131230939), null, 0, false, 224, null));
            this.themes.add(new Theme("file:///android_asset/Theme/theme_3.png", resolveResourceName(2131230935), resolveResourceName(2132017316), resolveResourceName(2131099731), resolveResourceName(2131230941), null, 0, false, 224, null));
            this.themes.add(new Theme("file:///android_asset/Theme/theme_4.png", resolveResourceName(2131230935), resolveResourceName(2132017317), resolveResourceName(2131099732), resolveResourceName(2131230942), null, 0, false, 224, null));
            this.themes.add(new Theme("file:///android_asset/Theme/theme_5.png", resolveResourceName(2131230935), resolveResourceName(2132017318), resolveResourceName(2131099733), resolveResourceName(2131230943), null, 0, false, 224, null));
            this.themes.add(new Theme("file:///android_asset/Theme/theme_6.png", resolveResourceName(2131230964), resolveResourceName(2132017319), resolveResourceName(2131099734), resolveResourceName(2131230964), null, 0, false, 224, null));
            this.themes.add(new Theme("file:///android_asset/Theme/theme_7.png", resolveResourceName(2131230935), resolveResourceName(2132017320), resolveResourceName(2131099735), resolveResourceName(2131230945), null, 0, false, 224, null));
            this.themes.add(new Theme("file:///android_asset/Theme/theme_8.png", resolveResourceName(2131230935), resolveResourceName(2132017321), resolveResourceName(2131099736), resolveResourceName(2131230946), null, 0, false, 224, null));
            this.themes.add(new Theme("file:///android_asset/Theme/theme_9.png", resolveResourceName(2131230935), resolveResourceName(2132017322), resolveResourceName(2131099737), resolveResourceName(2131230947), null, 0, false, 224, null));
            this.themes.add(new Theme("file:///android_asset/Theme/theme_10.png", resolveResourceName(2131230960), resolveResourceName(2132017309), resolveResourceName(2131099723), resolveResourceName(2131230960), null, 0, false, 224, null));
        }
        // Returned without copying, so the list and its Theme objects are shared with every
        // caller.
        return this.themes;
    }


}
