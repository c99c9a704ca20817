package handlers;

import app.coroutines2.PreferenceStore;

import com.google.gson.Gson;
import com.rendatra.notepad.model.theme.FontNote;
import com.rendatra.notepad.ui.activity.AppAppearanceActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import viewmodel.FontListState;

/**
 * Callbacks of the appearance screen. Mode 0 observes the font-size list the view model loads and
 * keeps it for the size seek bar. Mode 1 is the font list's item click: the picked font is saved
 * as "font save" (read back by ThemedActivity) and the screen is recreated to show it.
 */
public final class AppearanceCallback implements Function1 {
    public final AppAppearanceActivity activity;
    public final int mode;

    public AppearanceCallback(AppAppearanceActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object value) {
        AppAppearanceActivity activity = this.activity;
        if (this.mode == 0) {
            FontListState state = (FontListState) value;
            // A null state or list keeps the previous sizes. The list is copied, so later changes
            // to state.items do not reach the seek bar.
            if (state != null && state.items != null) {
                activity.fontSizes = new ArrayList(state.items);
            }
            return Unit.INSTANCE;
        }
        FontNote fontNote = (FontNote) value;
        activity.fontNote = fontNote;
        // The shared store is created on first use, here if nothing has created it yet.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore(activity);
        }
        // The font is saved as FontNote JSON before recreate(), so the new instance reads it as it
        // starts.
        PreferenceStore.instance.putString("font save", new Gson().toJson(fontNote));
        activity.recreate();
        return Unit.INSTANCE;
    }
}
