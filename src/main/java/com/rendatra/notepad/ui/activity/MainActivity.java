/*
 * Runs the main screen: a ViewPager2 whose pages are switched only through a row of four tab
 * views, because swiping is turned off. initViews loads the theme background, attaches the pager
 * adapter, highlights the home icon and gives each tab a MainTabClickListener carrying its index 0
 * to 3. highlightTab repaints all four icons with their inactive drawable and tint, then gives the
 * chosen icon its active drawable and tint. refreshTabIcons maps the pager's current position to
 * the icon to highlight, in the same 0 to 3 order as the tab listeners.
 */
package com.rendatra.notepad.ui.activity;

import com.bumptech.glide.Glide;

import app.adapters.MainPagerAdapter;

import base.ThemedActivity;

import androidx.viewbinding.ViewBinding;

import app.ui.binding.TabBarBinding;

import androidx.core.content.ContextCompat;

import app.notepad.coroutines.MainTabClickListener;

import kotlin.LazyThreadSafetyMode;

import providers.LazyProvider;


import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.LazyKt;
import com.rendatra.notepad.model.theme.Theme;

public final class MainActivity extends ThemedActivity {

    public static final int INITIAL_TAB = 0;

    /**
     * Null until initViews assigns it.
     */
    public MainPagerAdapter pagerAdapter;

    public MainActivity() {
        // The lazy value is created here but not kept.
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyProvider(this, 8));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent view; every getBinding() cast in this class expects the
        // TabBarBinding built here.
        return TabBarBinding.bind(getLayoutInflater().inflate(2131558440, null, false));
    }

    @Override
    public final void initViews() {
        Theme theme = this.theme;
        // With no theme set, the background load is skipped.
        if (theme != null) {
            Glide.with(this).load(theme.getDrawableResourceIdByName(this)).into(((TabBarBinding) getBinding()).themeBackground);
        }
        this.pagerAdapter = new MainPagerAdapter(this);
        ((TabBarBinding) getBinding()).pager.setAdapter(this.pagerAdapter);
        ((TabBarBinding) getBinding()).pager.setOffscreenPageLimit(4);
        ((TabBarBinding) getBinding()).pager.setUserInputEnabled(false);
        // The pager starts at position 0, so the home icon is highlighted to match before any tab
        // is tapped.
        highlightTab(((TabBarBinding) getBinding()).iconHome);
        TabBarBinding binding = (TabBarBinding) getBinding();
        binding.tabHome.setOnClickListener(new MainTabClickListener(this, 0));
        binding.tabSearch.setOnClickListener(new MainTabClickListener(this, 1));
        binding.tabTune.setOnClickListener(new MainTabClickListener(this, 2));
        binding.tabTrash.setOnClickListener(new MainTabClickListener(this, 3));
    }

    public final void refreshTabIcons() {
        // A position outside 0 to 3 matches no branch and leaves every icon as it was.
        int currentItem = ((TabBarBinding) getBinding()).pager.getCurrentItem();
        if (currentItem == 0) {
            highlightTab(((TabBarBinding) getBinding()).iconHome);
        } else if (currentItem == 1) {
            highlightTab(((TabBarBinding) getBinding()).iconSearch);
        } else if (currentItem == 2) {
            highlightTab(((TabBarBinding) getBinding()).iconTune);
        } else if (currentItem == 3) {
            highlightTab(((TabBarBinding) getBinding()).iconTrash);
        }
    }

    public final void highlightTab(AppCompatImageView appCompatImageView) {
        TabBarBinding binding = (TabBarBinding) getBinding();
        ImageView iconHome = binding.iconHome;
        // Every icon is first reset to its inactive drawable, so the icon highlighted before loses
        // its active look.
        Glide.with(this).load(2131231130).into(iconHome);
        ImageView iconSearch = binding.iconSearch;
        Glide.with(this).load(2131231034).into(iconSearch);
        ImageView iconTune = binding.iconTune;
        Glide.with(this).load(2131231162).into(iconTune);
        ImageView iconTrash = binding.iconTrash;
        Glide.with(this).load(2131231146).into(iconTrash);
        TypedValue typedValue = new TypedValue();
        // The inactive tint comes from a theme attribute, so it follows the current theme;
        // resolving with resolveRefs true yields the color resource id read on the next line.
        getTheme().resolveAttribute(2130968937, typedValue, true);
        int color = ContextCompat.getColor(this, typedValue.resourceId);
        iconSearch.setColorFilter(color);
        iconHome.setColorFilter(color);
        iconTune.setColorFilter(color);
        iconTrash.setColorFilter(color);
        int id = appCompatImageView.getId();
        // Starts from a default drawable; an id that matches none of the three branches, the first
        // check included, keeps it. For example, an icon whose id equals the second compared value
        // gets that branch's drawable instead.
        int activeIcon = 2131231131;
        if (id != 2131362231) {
            if (id == 2131362196) {
                activeIcon = 2131231035;
            } else if (id == 2131362244) {
                activeIcon = 2131231163;
            } else if (id == 2131362241) {
                activeIcon = 2131231147;
            }
        }
        Glide.with(this).load(activeIcon).into(appCompatImageView);
        TypedValue typedValue2 = new TypedValue();
        // Applied after the shared inactive tint, so this color replaces the one just set on the
        // chosen icon.
        getTheme().resolveAttribute(2130968724, typedValue2, true);
        appCompatImageView.setColorFilter(ContextCompat.getColor(this, typedValue2.resourceId));
    }

    // The theme applied in onCreate, as the tab fragments read it (appTheme).
    public final Theme getAppTheme() {
        return this.theme;
    }

    // refreshTabIcons under the name the Settings and Sync tabs call it by when they resume.
    public final void onFragmentResumed() {
        refreshTabIcons();
    }
}
