package handlers;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

import app.coroutines2.PreferenceStore;
import app.ui.binding.AppearanceBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.rendatra.notepad.ui.activity.AppAppearanceActivity;
import com.rendatra.notepad.ui.activity.MainActivity;

/**
 * Clicks of the appearance screen. Mode 1 (the three view-mode cards): the clicked card's mode
 * becomes the saved "mode view" and only that card is outlined. Mode 0 (the action icon): the
 * first-run setup is complete, so the chosen font size and the flags the splash screen routes by
 * are saved and the main screen opens.
 */
public final class AppearanceClickListener implements View.OnClickListener {
    /**
     * The listener is one of two modes: 1 for the view-mode cards, 0 for the action icon.
     */
    public final AppAppearanceActivity activity;
    public final int mode;

    public AppearanceClickListener(AppAppearanceActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        AppAppearanceActivity activity = this.activity;
        // The shared store is created here on first use if no earlier caller has made it.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore(activity);
        }
        PreferenceStore store = PreferenceStore.instance;
        if (this.mode == 0) {
            // The size picked on the seek bar (ResultHolder case 15 keeps its index) is saved with
            // the rest of the setup, for ThemedActivity to apply on every screen.
            ArrayList sizes = activity.fontSizes;
            // With no font list loaded, no size is saved, but the setup still counts as complete.
            if (sizes != null) {
                // selectedIndex must lie within fontSizes; an index past its end throws here,
                // before the flags below are saved.
                store.putString("font save size", new Gson().toJson(sizes.get(activity.selectedIndex)));
            }
            store.putBoolean("is edit theme complete", true);
            store.putBoolean("is first open app", false);
            Intent intent = new Intent(activity, MainActivity.class);
            // NEW_TASK with CLEAR_TASK empties the task, so Back from the main screen cannot
            // return to the setup screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        AppearanceBinding binding = (AppearanceBinding) activity.getBinding();
        MaterialCardView[] cards = {binding.modeCard0, binding.modeCard1, binding.modeCard2};
        TypedValue typedValue = new TypedValue();
        // The outline colour is read from a theme attribute, so it follows the current theme.
        activity.getTheme().resolveAttribute(2130968724, typedValue, true);
        int strokeColor = ContextCompat.getColor(activity, typedValue.resourceId);
        // Only the clicked card is stroked, and every other card gets colour 0. A view that is
        // none of the cards clears all three and saves nothing.
        for (int i = 0; i < cards.length; i++) {
            if (cards[i] == view) {
                activity.viewMode = i;
                store.putInt(i, "mode view");
                cards[i].setStrokeColor(strokeColor);
            } else {
                cards[i].setStrokeColor(0);
            }
        }
    }
}
