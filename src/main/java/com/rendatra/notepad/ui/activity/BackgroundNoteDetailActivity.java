/*
 * Shows a pager of background note items passed in through the launching intent, with tabs kept in
 * sync with the pages. setupViews reads the list extra, configures a themed toolbar with an up
 * arrow, and only when the list is present builds the pager adapter, the tab mediator and hides
 * the progress view. Selecting a background calls onSelected, which opens a preview dialog whose
 * apply button is given the chosen item and the dialog.
 */
package com.rendatra.notepad.ui.activity;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBinding;

import app.adapters.ActionClickListener;
import app.adapters.BackgroundPagerAdapter;

import base.ThemedActivity;

import com.rendatra.notepad.model.BackgroundNoteItem;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayoutMediator;
import tabs.TabSelectedListener;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.BackgroundNoteDetailBinding;

import listeners.BackgroundSelectListener;

import com.bumptech.glide.Glide;
import kotlin.ResultKt;
import com.rendatra.notepad.model.BackgroundNoteItem;
import com.google.android.material.tabs.TabLayout;

import handlers.CategoryAdapter;

import java.util.ArrayList;

import dialogs.DialogPreviewBinding;

import androidx.appcompat.app.ActionBar;

public final class BackgroundNoteDetailActivity extends ThemedActivity implements BackgroundSelectListener {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Replaced in setupViews by the intent extra, which is null when the extra is missing.
     */
    public ArrayList backgroundNoteItems = new ArrayList();

    @Override
    public final ViewBinding createBinding() {
        return BackgroundNoteDetailBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public final void setupViews() {
        // API 33 and later use the type-checked overload; older versions use the untyped one.
        this.backgroundNoteItems = Build.VERSION.SDK_INT >= 33 ? getIntent().getParcelableArrayListExtra("extra list background note item", BackgroundNoteItem.class)
                : getIntent().getParcelableArrayListExtra("extra list background note item");
        String var14 = this.getString(2131952006);
        Intrinsics.checkNotNullExpressionValue(var14, "getString(...)");
        Toolbar toolbar = ((BackgroundNoteDetailBinding) this.getBinding()).toolbar;
        toolbar.setTitle(var14);
        Context var16 = toolbar.getContext();
        Intrinsics.checkNotNullExpressionValue(var16, "getContext(...)");
        TypedValue var12 = new TypedValue();
        // The title color is resolved against the toolbar's own context theme, and the attribute
        // must point at a color resource.
        var16.getTheme().resolveAttribute(2130968946, var12, true);
        toolbar.setTitleTextColor(ContextCompat.getColor(var16, var12.resourceId));
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, 2131231029));
        this.setSupportActionBar(((BackgroundNoteDetailBinding) this.getBinding()).toolbar);
        ActionBar var11 = this.getSupportActionBar();
        if (var11 != null) {
            var11.setDisplayHomeAsUpEnabled(true);
        }
        ArrayList var17 = this.backgroundNoteItems;
        // Without the extra, no adapter or tabs are set up and the progress view stays visible.
        if (var17 != null) {
            BackgroundNoteDetailBinding binding = (BackgroundNoteDetailBinding) this.getBinding();
            BackgroundPagerAdapter adapter = new BackgroundPagerAdapter(this, var17, this, true);
            ViewPager2 pager = binding.viewPager;
            pager.setAdapter(adapter);
            pager.setUserInputEnabled(true);
            // Up to five pages on each side of the current one are kept created.
            pager.setOffscreenPageLimit(5);
            CategoryAdapter categoryAdapter = new CategoryAdapter(0, var17);
            TabLayout tabLayout = binding.tabLayout;
            // attach() links the TabLayout to the pager, and the CategoryAdapter built over the
            // same list configures each tab.
            new TabLayoutMediator(tabLayout, pager, categoryAdapter).attach();
            tabLayout.addOnTabSelectedListener(new TabSelectedListener(binding, 2));
            ((ProgressBar) binding.progressLayout.progressView).setVisibility(8);
        }
    }

    /**
     * The up arrow is forwarded to the back dispatcher; the superclass result is still returned.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onSelected(BackgroundNoteItem bgNote) {
        Intrinsics.checkNotNullParameter(bgNote, "bgNote");
        DialogPreviewBinding dialogBinding = DialogPreviewBinding.inflate(this.getLayoutInflater());
        // A new dialog and binding are created on every selection.
        Dialog dialog = new Dialog(this, 2132017978);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(17170445);
        }

        dialog.setContentView((RelativeLayout) dialogBinding.root);
        // Any throwable from starting the image load is caught, so the dialog still opens, only
        // without a preview.
        try {
            Glide.with(this).load(bgNote.getBg()).into((AppCompatImageView) dialogBinding.imagePreview);
        } catch (Throwable ex) {
            ResultKt.createFailure(ex);
        }

        // The listener holds the selected item and the dialog, so the apply action can use both.
        ActionClickListener clickListener = new ActionClickListener(this, bgNote, dialog, 2);
        ((AppCompatButton) dialogBinding.buttonApply).setOnClickListener(clickListener);
        dialog.show();
    }
}
