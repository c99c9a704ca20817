/*
 * Theme picking screen. setupViews builds a starting Theme from a bundled asset image and resource
 * names and stores it in selectedTheme. It also wires two cards to SelectThemeClickListener,
 * observes the repository's themes LiveData and starts a theme load on the IO dispatcher.
 * applySelectedTheme reads selectedTheme, so setupViews must run first. It logs the theme path to
 * Firebase Analytics, opens AppAppearanceActivity and closes this screen.
 */
package com.rendatra.notepad.ui.activity;

import androidx.viewbinding.ViewBinding;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import base.ThemedActivity;

import app.ui.binding.BannerCardBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.LazyKt;
import com.rendatra.notepad.model.theme.Theme;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.youth.banner.Banner;

import providers.LazyProvider;
import app.notepad.coroutines.SelectThemeClickListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.notes.ops.NotesLoadTask;
import app.notes.ops.NotesRepository;

import common.DispatchLambda;

public final class SelectThemeActivity extends ThemedActivity {

    /**
     * Built on first access without locking. The repository it returns supplies the themes
     * LiveData and the scope for the load.
     */
    public final Object viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(this, 1));
    /**
     * SYNCHRONIZED makes the first access take a lock, so concurrent readers get one shared
     * instance.
     */
    public final Object syncLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyProvider(this, 0));
    public Theme selectedTheme;

    @Override
    public ViewBinding createBinding() {
        return BannerCardBinding.bind(getLayoutInflater().inflate(2131558444, null, false));
    }

    @Override
    public void setupViews() {
        String str = "file:///android_asset/Theme/".concat("theme_0.png");

        // getResourceName gives the full "package:type/entry" name. The same id is read again for
        // the fifth Theme argument.
        String str2 = getResources().getResourceName(2131230935);
        Intrinsics.checkNotNullExpressionValue(str2, "getResourceName(...)");

        String str3 = getResources().getResourceName(2132017307);
        Intrinsics.checkNotNullExpressionValue(str3, "getResourceName(...)");

        String str4 = getResources().getResourceName(2131099721);
        Intrinsics.checkNotNullExpressionValue(str4, "getResourceName(...)");

        String str5 = getResources().getResourceName(2131230935);
        Intrinsics.checkNotNullExpressionValue(str5, "getResourceName(...)");
        Theme theme = new Theme(str, str2, str3, str4, str5, null, 0, false, 224, null);
        this.selectedTheme = theme;

        BannerCardBinding binding = (BannerCardBinding) getBinding();
        // The two listeners come from different constructors: the second also receives the
        // binding.
        binding.cardFirst.setOnClickListener(new SelectThemeClickListener(this));
        binding.cardSecond.setOnClickListener(new SelectThemeClickListener(binding, this));

        MutableLiveData themes = ((NotesRepository) ((Lazy) viewModelLazy).getValue()).themes;
        DispatchLambda dispatchLambda = new DispatchLambda(this, 15);
        // The method reference adapts DispatchLambda.invoke to an Observer; the observer is tied
        // to this activity's lifecycle.
        themes.observe(this, dispatchLambda::invoke);
        Object lazy = this.viewModelLazy;
        NotesRepository themeViewModel = (NotesRepository) ((Lazy) lazy).getValue();
        themeViewModel.getClass();
        // The view model scope cancels the load when the view model is cleared, not when this
        // activity is recreated.
        BuildersKt.launch(ViewModelKt.getViewModelScope(themeViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new NotesLoadTask(themeViewModel).run(continuation));
    }

    public final void applySelectedTheme() {
        Bundle bundle = new Bundle();
        Theme theme = this.selectedTheme;
        // selectedTheme is null only if setupViews has not run. The throw null after this is never
        // reached; it only ends the branch for the compiler.
        if (theme == null) {
            Intrinsics.throwUninitializedPropertyAccessException("themeSelected");
            throw null;
        }
        bundle.putString("theme", theme.getPathTheme());

        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        instance.logEvent("Note_Select_Theme_Is_OK", bundle);

        startActivity(new Intent(this, (Class<?>) AppAppearanceActivity.class));
        // Finishing removes this screen from the back stack, so Back from AppAppearanceActivity
        // does not return here.
        finish();
    }

    public static final int DEFAULT_VALUE = 0;
    // Read by common.DispatchLambda (a constant R8 left in its merged cases).
    public static final int stable = 0;
}
