/*
 * Builds, once per instance, the set of note backgrounds a user can choose from, grouped under
 * localized titles. getBackgrounds fills five lists of BackgroundNoteItem objects. Each item holds
 * a drawable id, two colour ids, and the resource names of the drawable and of the first colour,
 * which resolveResourceName looks up through the Context. The lists are wrapped in BackgroundNote
 * groups, stored in the backgrounds field and returned on every later call. No resource is touched
 * in the constructor, so the Context must still be usable when getBackgrounds is first called.
 */
package app.defaults;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import com.rendatra.notepad.R;
import android.util.Log;

import com.rendatra.notepad.model.BackgroundNote;
import com.rendatra.notepad.model.BackgroundNoteItem;

import java.util.ArrayList;
import java.util.List;

public final class BackgroundCatalog {
    /**
     * Supplies Resources for the name lookups and the string table for the group titles.
     */
    public final Context context;

    /**
     * Raw list of BackgroundNote groups. It stays empty until getBackgrounds runs, and emptiness
     * is the only signal that the catalogue still has to be built, so putting an empty list here
     * makes the next call rebuild everything.
     */
    public ArrayList backgrounds;

    /**
     * Only stores the Context and an empty list; all lookups wait for the first getBackgrounds
     * call.
     */
    public BackgroundCatalog(Context context) {
        this.context = context;
        backgrounds = new ArrayList();
    }

    /**
     * Resources.getResourceName returns the full name in package:type/entry form, and throws
     * Resources.NotFoundException rather than returning when the id is not in the app's resources.
     */
    public final String resolveResourceName(int resId) {
        String resourceName = context.getResources().getResourceName(resId);
        // Kotlin runtime check that throws NullPointerException with this label if the platform
        // returned null, so callers can treat the name as non-null.
        Intrinsics.checkNotNullExpressionValue(resourceName, "getResourceName(...)");
        return resourceName;
    }

    // Builds the background groups on the first call; later calls return the cached list.
    public final List getBackgrounds() {
        // Allocated on every call, but filled and kept only when the cache is empty; on a cached
        // call it is simply dropped.
        ArrayList backgroundNotes = new ArrayList();
        // After the first build the field holds five groups, so this branch runs once per
        // instance. The returned list is the field itself, so a caller who clears it causes a full
        // rebuild on the next call.
        if (this.backgrounds.isEmpty()) {
            // One list per group. Items are appended in display order, and each list is handed to
            // its BackgroundNote as is. The first build creates 48 items, each needing two name
            // lookups, which is 96 getResourceName calls plus five getString calls.
            ArrayList<BackgroundNoteItem> gradientBg = new ArrayList<>();
            ArrayList<BackgroundNoteItem> birdsBg = new ArrayList<>();
            ArrayList<BackgroundNoteItem> citiBg = new ArrayList<>();
            ArrayList<BackgroundNoteItem> natureBg = new ArrayList<>();
            ArrayList<BackgroundNoteItem> commonBg = new ArrayList<>();
            // Arguments are the drawable id, a colour id and a second colour id, then the names of
            // the drawable and of the first colour; the second colour's name is not looked up.
            // Each item uses one of three colour pairings in this file: 2131099715 with
            // R.color.hint_color, 2131100767 with 2131100768, or 2131099715 with 2131099716. This
            // group mixes the first two.
            gradientBg.add(new BackgroundNoteItem(2131230853, 2131099715, R.color.hint_color, resolveResourceName(2131230853), resolveResourceName(2131099715)));
            gradientBg.add(new BackgroundNoteItem(2131230864, 2131099715, R.color.hint_color, resolveResourceName(2131230864), resolveResourceName(2131099715)));
            gradientBg.add(new BackgroundNoteItem(2131230878, 2131099715, R.color.hint_color, resolveResourceName(2131230878), resolveResourceName(2131099715)));
            gradientBg.add(new BackgroundNoteItem(2131230854, 2131099715, R.color.hint_color, resolveResourceName(2131230854), resolveResourceName(2131099715)));
            gradientBg.add(new BackgroundNoteItem(2131230855, 2131100767, 2131100768, resolveResourceName(2131230855), resolveResourceName(2131100767)));
            gradientBg.add(new BackgroundNoteItem(2131230856, 2131100767, 2131100768, resolveResourceName(2131230856), resolveResourceName(2131100767)));
            gradientBg.add(new BackgroundNoteItem(2131230857, 2131100767, 2131100768, resolveResourceName(2131230857), resolveResourceName(2131100767)));
            gradientBg.add(new BackgroundNoteItem(2131230862, 2131099715, R.color.hint_color, resolveResourceName(2131230862), resolveResourceName(2131099715)));
            gradientBg.add(new BackgroundNoteItem(2131230863, 2131100767, 2131100768, resolveResourceName(2131230863), resolveResourceName(2131100767)));
            // Ten items; only the last, 2131230861, uses the 2131100767/2131100768 pairing. The
            // ids are not in numeric order, so position in the list, not the id, sets display
            // order.
            birdsBg.add(new BackgroundNoteItem(2131230872, 2131099715, R.color.hint_color, resolveResourceName(2131230872), resolveResourceName(2131099715)));
            birdsBg.add(new BackgroundNoteItem(2131230873, 2131099715, R.color.hint_color, resolveResourceName(2131230873), resolveResourceName(2131099715)));
            birdsBg.add(new BackgroundNoteItem(2131230874, 2131099715, R.color.hint_color, resolveResourceName(2131230874), resolveResourceName(2131099715)));
            birdsBg.add(new BackgroundNoteItem(2131230875, 2131099715, R.color.hint_color, resolveResourceName(2131230875), resolveResourceName(2131099715)));
            birdsBg.add(new BackgroundNoteItem(2131230876, 2131099715, R.color.hint_color, resolveResourceName(2131230876), resolveResourceName(2131099715)));
            birdsBg.add(new BackgroundNoteItem(2131230877, 2131099715, R.color.hint_color, resolveResourceName(2131230877), resolveResourceName(2131099715)));
            birdsBg.add(new BackgroundNoteItem(2131230858, 2131099715, R.color.hint_color, resolveResourceName(2131230858), resolveResourceName(2131099715)));
            birdsBg.add(new BackgroundNoteItem(2131230859, 2131099715, R.color.hint_color, resolveResourceName(2131230859), resolveResourceName(2131099715)));
            birdsBg.add(new BackgroundNoteItem(2131230860, 2131099715, R.color.hint_color, resolveResourceName(2131230860), resolveResourceName(2131099715)));
            birdsBg.add(new BackgroundNoteItem(2131230861, 2131100767, 2131100768, resolveResourceName(2131230861), resolveResourceName(2131100767)));
            // Seven items with consecutive drawable ids, all using the same colour pairing.
            citiBg.add(new BackgroundNoteItem(2131230865, 2131099715, R.color.hint_color, resolveResourceName(2131230865), resolveResourceName(2131099715)));
            citiBg.add(new BackgroundNoteItem(2131230866, 2131099715, R.color.hint_color, resolveResourceName(2131230866), resolveResourceName(2131099715)));
            citiBg.add(new BackgroundNoteItem(2131230867, 2131099715, R.color.hint_color, resolveResourceName(2131230867), resolveResourceName(2131099715)));
            citiBg.add(new BackgroundNoteItem(2131230868, 2131099715, R.color.hint_color, resolveResourceName(2131230868), resolveResourceName(2131099715)));
            citiBg.add(new BackgroundNoteItem(2131230869, 2131099715, R.color.hint_color, resolveResourceName(2131230869), resolveResourceName(2131099715)));
            citiBg.add(new BackgroundNoteItem(2131230870, 2131099715, R.color.hint_color, resolveResourceName(2131230870), resolveResourceName(2131099715)));
            citiBg.add(new BackgroundNoteItem(2131230871, 2131099715, R.color.hint_color, resolveResourceName(2131230871), resolveResourceName(2131099715)));
            // Eleven items. Four of them (2131230917, 2131230918, 2131230921, 2131230922) pair
            // 2131099715 with 2131099716 instead of R.color.hint_color. The ids 2131230915 and
            // 2131230916 come last even though they are numerically lower.
            natureBg.add(new BackgroundNoteItem(2131230914, 2131099715, R.color.hint_color, resolveResourceName(2131230914), resolveResourceName(2131099715)));
            natureBg.add(new BackgroundNoteItem(2131230917, 2131099715, 2131099716, resolveResourceName(2131230917), resolveResourceName(2131099715)));
            natureBg.add(new BackgroundNoteItem(2131230918, 2131099715, 2131099716, resolveResourceName(2131230918), resolveResourceName(2131099715)));
            natureBg.add(new BackgroundNoteItem(2131230919, 2131099715, R.color.hint_color, resolveResourceName(2131230919), resolveResourceName(2131099715)));
            natureBg.add(new BackgroundNoteItem(2131230920, 2131099715, R.color.hint_color, resolveResourceName(2131230920), resolveResourceName(2131099715)));
            natureBg.add(new BackgroundNoteItem(2131230921, 2131099715, 2131099716, resolveResourceName(2131230921), resolveResourceName(2131099715)));
            natureBg.add(new BackgroundNoteItem(2131230922, 2131099715, 2131099716, resolveResourceName(2131230922), resolveResourceName(2131099715)));
            natureBg.add(new BackgroundNoteItem(2131230923, 2131099715, R.color.hint_color, resolveResourceName(2131230923), resolveResourceName(2131099715)));
            natureBg.add(new BackgroundNoteItem(2131230924, 2131099715, R.color.hint_color, resolveResourceName(2131230924), resolveResourceName(2131099715)));
            natureBg.add(new BackgroundNoteItem(2131230915, 2131099715, R.color.hint_color, resolveResourceName(2131230915), resolveResourceName(2131099715)));
            natureBg.add(new BackgroundNoteItem(2131230916, 2131099715, R.color.hint_color, resolveResourceName(2131230916), resolveResourceName(2131099715)));
            // Eleven items that repeat drawables already placed in the other four groups, each
            // with the same colour arguments as its source item. For example, 2131230914 is also
            // the first nature item, and 2131230856 also appears in the gradient group with
            // 2131100767/2131100768. Each is a separate object built again, not a shared
            // reference.
            commonBg.add(new BackgroundNoteItem(2131230914, 2131099715, R.color.hint_color, resolveResourceName(2131230914), resolveResourceName(2131099715)));
            commonBg.add(new BackgroundNoteItem(2131230866, 2131099715, R.color.hint_color, resolveResourceName(2131230866), resolveResourceName(2131099715)));
            commonBg.add(new BackgroundNoteItem(2131230853, 2131099715, R.color.hint_color, resolveResourceName(2131230853), resolveResourceName(2131099715)));
            commonBg.add(new BackgroundNoteItem(2131230859, 2131099715, R.color.hint_color, resolveResourceName(2131230859), resolveResourceName(2131099715)));
            commonBg.add(new BackgroundNoteItem(2131230920, 2131099715, R.color.hint_color, resolveResourceName(2131230920), resolveResourceName(2131099715)));
            commonBg.add(new BackgroundNoteItem(2131230869, 2131099715, R.color.hint_color, resolveResourceName(2131230869), resolveResourceName(2131099715)));
            commonBg.add(new BackgroundNoteItem(2131230861, 2131100767, 2131100768, resolveResourceName(2131230861), resolveResourceName(2131100767)));
            commonBg.add(new BackgroundNoteItem(2131230923, 2131099715, R.color.hint_color, resolveResourceName(2131230923), resolveResourceName(2131099715)));
            commonBg.add(new BackgroundNoteItem(2131230875, 2131099715, R.color.hint_color, resolveResourceName(2131230875), resolveResourceName(2131099715)));
            commonBg.add(new BackgroundNoteItem(2131230856, 2131100767, 2131100768, resolveResourceName(2131230856), resolveResourceName(2131100767)));
            commonBg.add(new BackgroundNoteItem(2131230916, 2131099715, R.color.hint_color, resolveResourceName(2131230916), resolveResourceName(2131099715)));
            // Groups are added in a different order from how they were built: common first, then
            // nature, citiBg, gradient and birds, so index 0 is the common group. Titles come from
            // getString at build time, so they reflect the configuration of that first call and
            // are not refreshed afterwards.
            backgroundNotes.add(new BackgroundNote(this.context.getString(2131952028), commonBg));
            backgroundNotes.add(new BackgroundNote(this.context.getString(2131951925), natureBg));
            backgroundNotes.add(new BackgroundNote(this.context.getString(2131951964), citiBg));
            backgroundNotes.add(new BackgroundNote(this.context.getString(2131951998), gradientBg));
            backgroundNotes.add(new BackgroundNote(this.context.getString(2131951904), birdsBg));
            // Debug log of the common group's items, written only when the catalogue is built.
            Log.d("duckaBackground", String.valueOf(commonBg));
            // Swaps the constructor's empty list for the five-group list, which stops the branch
            // above from running again.
            this.backgrounds = backgroundNotes;
        }
        // Returns the field itself, not a copy, so callers share both the list and its groups.
        return this.backgrounds;
    }
}
