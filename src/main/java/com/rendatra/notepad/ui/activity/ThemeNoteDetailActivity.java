/*
 * Shows a four-column grid of Theme items passed in an intent extra. setupViews reads the list and
 * shows the grid while hiding the empty and loading views. It styles the toolbar with a themed
 * title color and an up arrow, fills a ThemeAdapter, hands item clicks to DispatchLambda and
 * registers a back callback. The up arrow is routed through the back dispatcher, so both ways out
 * run the same callback.
 */
package com.rendatra.notepad.ui.activity;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBinding;

import kotlin.LazyThreadSafetyMode;

import app.adapters.ThemeAdapter;

import base.ThemedActivity;

import com.rendatra.notepad.model.theme.Theme;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.BackgroundNoteDetailBinding;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.MenuItem;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackPressCallback;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;
import com.lannetix.are.custom.PaddingDecoration;

import common.DispatchLambda;

import providers.LazyProvider;

import java.util.ArrayList;

public final class ThemeNoteDetailActivity extends ThemedActivity {

    public static final int DEFAULT_VALUE = 0;
    // Read by common.DispatchLambda (a constant R8 left in its merged cases).
    public static final int stable = 0;
    /**
     * Replaced by the intent's list in setupViews. It is null when the extra is missing, and
     * submitList treats null as an empty list.
     */
    public ArrayList notes = new ArrayList();
    /**
     * Lazily created under a lock on first access.
     */
    public final Object preferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyProvider(this, 13));
    public ThemeAdapter themeAdapter;

    @Override
    public final ViewBinding createBinding() {
        return BackgroundNoteDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupViews() {
        // The class-typed overload exists from API 33; older releases use the untyped one.
        if (Build.VERSION.SDK_INT >= 33) {
            this.notes = getIntent().getParcelableArrayListExtra("extra list background note item", Theme.class);
        } else {
            this.notes = getIntent().getParcelableArrayListExtra("extra list background note item");
        }

        BackgroundNoteDetailBinding backgroundNoteDetailBinding = (BackgroundNoteDetailBinding) getBinding();
        // 8 is View.GONE and 0 is View.VISIBLE. The grid is shown at once because the data arrives
        // with the intent.
        backgroundNoteDetailBinding.emptyView.setVisibility(8);
        backgroundNoteDetailBinding.loadingView.setVisibility(8);
        backgroundNoteDetailBinding.recyclerView.setVisibility(0);

        String backgroundAppText = getString(2131952082);
        Intrinsics.checkNotNullExpressionValue(backgroundAppText, "getString(...)");

        Toolbar toolbar = ((BackgroundNoteDetailBinding) getBinding()).toolbar;
        toolbar.setTitle(backgroundAppText);

        Context context = toolbar.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, resourceId holds the resource the attribute points to. If the
        // theme gives a literal color, resourceId is 0 and getColor cannot find it.
        context.getTheme().resolveAttribute(2130968946, typedValue, true);
        int resourceId = typedValue.resourceId;
        int color = ContextCompat.getColor(context, resourceId);
        toolbar.setTitleTextColor(color);

        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, 2131231029));

        // Once the toolbar is the support action bar, a tap on its navigation icon reaches
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(((BackgroundNoteDetailBinding) getBinding()).toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        BackgroundNoteDetailBinding binding1 = (BackgroundNoteDetailBinding) getBinding();
        this.themeAdapter = new ThemeAdapter(true);

        int dimensionPixelSize = getResources().getDimensionPixelSize(2131165738);

        PaddingDecoration paddingDecoration = new PaddingDecoration(dimensionPixelSize, dimensionPixelSize,
                dimensionPixelSize, dimensionPixelSize, false, 16, null);

        RecyclerView recyclerView = binding1.recyclerView;
        recyclerView.addItemDecoration(paddingDecoration);
        // Four columns. The decoration adds the same padding on all four sides of every cell.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(this.themeAdapter);

        ListAdapter listAdapter = this.themeAdapter;
        if (listAdapter != null) {
            // The list is submitted before the click listener is set; both happen in one
            // main-thread pass, so no click can arrive in between.
            listAdapter.submitList(this.notes);
        }

        ThemeAdapter themeAdapter = this.themeAdapter;
        if (themeAdapter != null) {
            // Item clicks are handled by DispatchLambda case 16 with this activity.
            themeAdapter.listener = new DispatchLambda(this, 16);
        }

        ((ProgressBar) ((BackgroundNoteDetailBinding) getBinding()).progress.progressBar).setVisibility(8);
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // The callback is added last and runs on system back and, through onOptionsItemSelected,
        // on the up arrow.
        onBackPressedDispatcher.addCallback(new BackPressCallback(this, 7));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == android.R.id.home) {
            OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
            // The up arrow is sent through the dispatcher so it runs the same callback as system
            // back; super still runs and supplies the return value.
            onBackPressedDispatcher.onBackPressed();
        }

        return super.onOptionsItemSelected(menuItem);
    }
}
