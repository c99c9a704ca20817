/*
 * Click handler for SelectThemeActivity with two modes set by which constructor is used. The
 * BannerCardBinding constructor makes action 1, which saves the selected theme as JSON in
 * PreferenceStore and then applies it. The one-argument constructor makes action 0, which only
 * applies it.
 */
package app.notepad.coroutines;

import android.view.View;

import app.coroutines2.PreferenceStore;
import app.ui.binding.BannerCardBinding;

import com.rendatra.notepad.model.theme.Theme;
import com.rendatra.notepad.ui.activity.SelectThemeActivity;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.ResultKt;

public final class SelectThemeClickListener implements View.OnClickListener {
    public final int action;
    public final SelectThemeActivity activity;

    /**
     * The binding argument is neither stored nor used; only the activity is kept.
     */
    public SelectThemeClickListener(BannerCardBinding bannerCardBinding, SelectThemeActivity selectThemeActivity) {
        this.action = 1;
        this.activity = selectThemeActivity;
    }

    @Override
    public final void onClick(View view) {
        SelectThemeActivity selectThemeActivity = this.activity;
        switch (this.action) {
            default: {
                int n = SelectThemeActivity.DEFAULT_VALUE;
                // Persist the selected theme as JSON; failures are ignored.
                try {
                    PreferenceStore store = (PreferenceStore) ((Lazy) selectThemeActivity.syncLazy).getValue();
                    Gson serializer = new Gson();
                    Theme selectedTheme = selectThemeActivity.selectedTheme;
                    if (selectedTheme == null) {
                        // An unset theme throws UninitializedPropertyAccessException here, which
                        // the catch below absorbs, so nothing is saved but the theme is still
                        // applied.
                        Intrinsics.throwUninitializedPropertyAccessException("themeSelected");
                        throw null;
                    }
                    store.putString("theme save", serializer.toJson(selectedTheme));
                }
                catch (Throwable throwable) {
                    ResultKt.createFailure(throwable);
                }
                selectThemeActivity.applySelectedTheme();
                return;
            }
            case 0: 
        }
        // case 0 falls through to here and only applies the theme, without saving it.
        int n = SelectThemeActivity.DEFAULT_VALUE;
        selectThemeActivity.applySelectedTheme();
    }

    public SelectThemeClickListener(SelectThemeActivity selectThemeActivity) {
        this.action = 0;
        this.activity = selectThemeActivity;
    }
}
