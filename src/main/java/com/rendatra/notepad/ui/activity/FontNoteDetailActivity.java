/*
 * Shows a two-column grid of FontNote items that arrive in the starting intent. Because nothing is
 * loaded, the empty and loading views are hidden at once. setupView reads the list, styles the
 * toolbar, builds FontNoteAdapter with grid spacing, submits the list, and sets DispatchLambda as
 * the item click handler. Back presses go to BackPressCallback, and the toolbar's home button is
 * routed through the same dispatcher.
 */
package com.rendatra.notepad.ui.activity;

import androidx.core.content.ContextCompat;


import androidx.viewbinding.ViewBinding;

import app.adapters.FontNoteAdapter;

import kotlin.LazyThreadSafetyMode;

import common.DispatchLambda;

import base.ThemedActivity;

import com.rendatra.notepad.model.theme.FontNote;

import providers.LazyProvider;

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

import kotlin.LazyKt;
import com.lannetix.are.custom.PaddingDecoration;

import java.util.ArrayList;

public final class FontNoteDetailActivity extends ThemedActivity {
    // Read by common.DispatchLambda (a constant R8 left in its merged cases).
    public static final int stable = 0;
    public FontNoteAdapter adapter;
    public final Object preferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyProvider(this, 7));
    /**
     * setupView replaces it with the intent's list. If the extra is missing it becomes null, and
     * submitList(null) leaves the grid empty.
     */
    public ArrayList notes = new ArrayList<>();

    @Override
    public final ViewBinding createBinding() {
        return BackgroundNoteDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupView() {
        ArrayList parcelableArrayListExtra;
        // API 33 added the type-checked overload and deprecated the untyped one, which older
        // releases still need.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("extra list background note item", FontNote.class);
        } else {
            parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("extra list background note item");
        }
        this.notes = parcelableArrayListExtra;
        BackgroundNoteDetailBinding backgroundNoteDetailBinding = (BackgroundNoteDetailBinding) binding();
        // 8 is View.GONE and 0 is View.VISIBLE: the data is already in hand, so the grid shows
        // straight away.
        backgroundNoteDetailBinding.emptyView.setVisibility(8);
        backgroundNoteDetailBinding.loadingView.setVisibility(8);
        backgroundNoteDetailBinding.recyclerView.setVisibility(0);
        String string = getString(2131952079);
        Toolbar toolbar = ((BackgroundNoteDetailBinding) binding()).toolbar;
        toolbar.setTitle(string);
        // The colour is resolved through the toolbar's own context, so any theme overlay on the
        // toolbar applies to it.
        Context context = toolbar.getContext();
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(2130968946, typedValue, true);
        toolbar.setTitleTextColor(ContextCompat.getColor(context, typedValue.resourceId));
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, 2131231029));
        setSupportActionBar(((BackgroundNoteDetailBinding) binding()).toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        BackgroundNoteDetailBinding backgroundNoteDetailBinding2 = (BackgroundNoteDetailBinding) binding();
        this.adapter = new FontNoteAdapter(2);
        int dimensionPixelSize = getResources().getDimensionPixelSize(2131165738);
        // The same pixel size is passed for all four sides of each cell.
        backgroundNoteDetailBinding2.recyclerView.addItemDecoration(new PaddingDecoration(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, false, 16, null));
        // Two spans per row, and with no span size lookup each FontNote takes one cell.
        backgroundNoteDetailBinding2.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        backgroundNoteDetailBinding2.recyclerView.setAdapter(this.adapter);
        ((ProgressBar) ((BackgroundNoteDetailBinding) binding()).loadingHolder.progressBar).setVisibility(8);
        ListAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.submitList(this.notes);
        }
        FontNoteAdapter fontNoteAdapter = this.adapter;
        if (fontNoteAdapter != null) {
            // Set after the list is submitted; item clicks reach DispatchLambda, which was created
            // with this activity.
            fontNoteAdapter.itemClickListener = new DispatchLambda(this, 13);
        }
        ((ProgressBar) ((BackgroundNoteDetailBinding) binding()).loadingHolder.progressBar).setVisibility(8);
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // Back presses go through the dispatcher, which reaches this callback while it is enabled.
        onBackPressedDispatcher.addCallback(new BackPressCallback(this, 6));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is sent to the back dispatcher, so it acts like a system back press.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public static final int DEFAULT_VALUE = 0;
}
