/*
 * Binds the gallery screen layout to typed fields. inflate expands
 * activity_images_and_video_gallery without attaching it, optionally adds it to the given parent,
 * and hands the root to bind. bind looks up the back button, media list, pick counter, and the
 * complete and full-size buttons by ID. getRoot returns the root itself, so the layout's top-level
 * view must be a ConstraintLayout, or the cast in bind throws.
 */
package com.lannetix.are.databinding;

import androidx.viewbinding.ViewBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetix.are.AppResources;

public final class ActivityImagesAndVideoGalleryBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout clTitleContainer;
    public final ImageView ivBtnBack;
    public final RecyclerView rvMedias;
    public final TextView tvBtnComplete;
    public final TextView tvBtnFullSize;
    public final TextView tvPickCount;

    private ActivityImagesAndVideoGalleryBinding(ConstraintLayout rootView, ConstraintLayout clTitleContainer, ImageView ivBtnBack, RecyclerView rvMedias, TextView tvBtnComplete, TextView tvBtnFullSize, TextView tvPickCount) {
        this.rootView = rootView;
        this.clTitleContainer = clTitleContainer;
        this.ivBtnBack = ivBtnBack;
        this.rvMedias = rvMedias;
        this.tvBtnComplete = tvBtnComplete;
        this.tvBtnFullSize = tvBtnFullSize;
        this.tvPickCount = tvPickCount;
    }

    public static ActivityImagesAndVideoGalleryBinding bind(View view) {
        // findViewById returns null for an ID absent under the root, and the casts let that null
        // through, so a missing child leaves its field null rather than failing here.
        return new ActivityImagesAndVideoGalleryBinding((ConstraintLayout) view, (ConstraintLayout) view.findViewById(AppResources.id.cl_title_container), (ImageView) view.findViewById(AppResources.id.iv_btn_back), (RecyclerView) view.findViewById(AppResources.id.rv_medias), (TextView) view.findViewById(AppResources.id.tv_btn_complete), (TextView) view.findViewById(AppResources.id.tv_btn_full_size), (TextView) view.findViewById(AppResources.id.tv_pick_count));
    }

    public static ActivityImagesAndVideoGalleryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityImagesAndVideoGalleryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Because the view is added afterwards, attachToParent true requires a non-null viewGroup;
        // with false, viewGroup only supplies layout params and may be null.
        View inflate = layoutInflater.inflate(AppResources.layout.activity_images_and_video_gallery, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // binding.RootProvider
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
