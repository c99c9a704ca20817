/*
 * Shows a static guide screen: a toolbar with a title and up arrow, and six bundled drawables
 * loaded into fixed image slots. Nothing is read from the intent or saved.
 */
package com.rendatra.notepad.ui.activity;

import com.bumptech.glide.Glide;

import androidx.core.content.ContextCompat;


import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import base.ThemedActivity;

import app.ui.binding.PhotoGridBinding;
import app.ui.binding.ToolbarHolder;

import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rendatra.notepad.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class GuideCreateWidgetActivity extends ThemedActivity {
    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent; PhotoGridBinding.bind then exposes the toolbar holder and the
        // six image views.
        return PhotoGridBinding.bind(getLayoutInflater().inflate(2131558438, null, false));
    }

    @Override
    public final void setupView() {
        String string = getString(2131951974);
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new StyleSpan(1), 0, string.length(), 33);
        Toolbar toolbar = ((PhotoGridBinding) binding()).toolbarHolder.toolbar;
        toolbar.setTitle(string);
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so resourceId names the resource behind the theme attribute, and
        // the title colour follows the activity's current theme.
        getTheme().resolveAttribute(2130968946, typedValue, true);
        int textColorRes = typedValue.resourceId;
        toolbar.setTitleTextColor(ContextCompat.getColor(this, textColorRes));
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, 2131231029));
        setSupportActionBar(((PhotoGridBinding) binding()).toolbarHolder.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        PhotoGridBinding photoGridBinding = (PhotoGridBinding) binding();
        // Glide.with(this) ties each request to the activity's lifecycle, so loads stop when it is
        // destroyed. Each drawable resource id goes into its own view.
        Glide.with(this).load(2131231175).into(photoGridBinding.photoBadge);
        Glide.with(this).load(2131231176).into(photoGridBinding.photoBottom);
        Glide.with(this).load(2131231177).into(photoGridBinding.photoCenter);
        Glide.with(this).load(2131231178).into(photoGridBinding.photoLeft);
        Glide.with(this).load(2131231179).into(photoGridBinding.photoRight);
        Glide.with(this).load(2131231180).into(photoGridBinding.photoTop);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is sent to the back dispatcher, so it acts like a system back press, and
        // the superclass result is still returned.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
