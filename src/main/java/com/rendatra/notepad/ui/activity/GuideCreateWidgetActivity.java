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

/**
 * Static guide screen that shows six illustration images explaining how to add a widget.
 */
public final class GuideCreateWidgetActivity extends ThemedActivity {
    @Override
    public final ViewBinding createBinding() {
        // Each view is checked in the order it is listed, and id holds the one being checked so
        // the error names the first missing view.
        View viewInflate = getLayoutInflater().inflate(2131558438, null, false);
        int id = R.id.photo_badge;
        RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(viewInflate, R.id.photo_badge);
        if (roundedImageView != null) {
            id = R.id.photo_bottom;
            RoundedImageView roundedImageView2 = (RoundedImageView) ViewBindings.findChildViewById(viewInflate, R.id.photo_bottom);
            if (roundedImageView2 != null) {
                id = R.id.photo_center;
                RoundedImageView roundedImageView3 = (RoundedImageView) ViewBindings.findChildViewById(viewInflate, R.id.photo_center);
                if (roundedImageView3 != null) {
                    id = R.id.photo_left;
                    RoundedImageView roundedImageView4 = (RoundedImageView) ViewBindings.findChildViewById(viewInflate, R.id.photo_left);
                    if (roundedImageView4 != null) {
                        id = R.id.photo_right;
                        RoundedImageView roundedImageView5 = (RoundedImageView) ViewBindings.findChildViewById(viewInflate, R.id.photo_right);
                        if (roundedImageView5 != null) {
                            id = R.id.photo_top;
                            RoundedImageView roundedImageView6 = (RoundedImageView) ViewBindings.findChildViewById(viewInflate, R.id.photo_top);
                            if (roundedImageView6 != null) {
                                id = R.id.toolbarHolder;
                                View viewFind = ViewBindings.findChildViewById(viewInflate, R.id.toolbarHolder);
                                if (viewFind != null) {
                                    ToolbarHolder toolbarHolder = new ToolbarHolder((Toolbar) viewFind);
                                    id = R.id.tv1;
                                    // The six text views are only checked for presence; the
                                    // binding keeps only the images and the toolbar.
                                    if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv1)) != null) {
                                        id = R.id.tv2;
                                        if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv2)) != null) {
                                            id = R.id.tv3;
                                            if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv3)) != null) {
                                                id = R.id.tv4;
                                                if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv4)) != null) {
                                                    id = R.id.tv5;
                                                    if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv5)) != null) {
                                                        id = R.id.tv6;
                                                        if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv6)) != null) {
                                                            return new PhotoGridBinding((ConstraintLayout) viewInflate, roundedImageView, roundedImageView2, roundedImageView3, roundedImageView4, roundedImageView5, roundedImageView6, toolbarHolder);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing from the layout; the message names that
        // view.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
        throw nullPointerException;
    }

    @Override
    public final void initViews() {
        String string = getString(2131951974);
        SpannableString spannableString = new SpannableString(string);
        // The bold span is built, but the toolbar title is set from the plain string, so it shows
        // without the span.
        spannableString.setSpan(new StyleSpan(1), 0, string.length(), 33);
        Toolbar toolbar = ((PhotoGridBinding) binding()).toolbarHolder.toolbar;
        toolbar.setTitle(string);
        TypedValue typedValue = new TypedValue();
        // The title colour comes from a theme attribute, so it changes with the current theme.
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
        // Each fixed drawable goes to its own image slot; Glide loads them off the main thread and
        // binds the loads to this activity's lifecycle.
        Glide.with(this).load(2131231175).into(photoGridBinding.photoBadge);
        Glide.with(this).load(2131231176).into(photoGridBinding.photoBottom);
        Glide.with(this).load(2131231177).into(photoGridBinding.photoCenter);
        Glide.with(this).load(2131231178).into(photoGridBinding.photoLeft);
        Glide.with(this).load(2131231179).into(photoGridBinding.photoRight);
        Glide.with(this).load(2131231180).into(photoGridBinding.photoTop);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home goes through the back dispatcher, which finishes the screen when no other
            // callback handles it.
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
