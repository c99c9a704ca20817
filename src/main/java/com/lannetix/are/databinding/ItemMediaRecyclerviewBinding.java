package com.lannetix.are.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannetix.are.AppResources;

/**
 * Holds the root of item_media_recyclerview and its six children with ids, all found once in bind
 * so callers skip repeated lookups.
 */
public final class ItemMediaRecyclerviewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final View imageMask;

  public final ImageView ivCameraSrc;

  public final ImageView ivImageChecked;

  public final ImageView ivSrc;

  public final RelativeLayout rlSrcContainer;

  public final TextView tvImageName;

  private ItemMediaRecyclerviewBinding(@NonNull FrameLayout rootView, @NonNull View imageMask,
      @NonNull ImageView ivCameraSrc, @NonNull ImageView ivImageChecked, @NonNull ImageView ivSrc,
      @NonNull RelativeLayout rlSrcContainer, @NonNull TextView tvImageName) {
    this.rootView = rootView;
    this.imageMask = imageMask;
    this.ivCameraSrc = ivCameraSrc;
    this.ivImageChecked = ivImageChecked;
    this.ivSrc = ivSrc;
    this.rlSrcContainer = rlSrcContainer;
    this.tvImageName = tvImageName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent still supplies layout
    // params but the view is added only below.
    View root = inflater.inflate(AppResources.layout.item_media_recyclerview, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaRecyclerviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Lookups run in field order; the first null stops the rest, so the error names only that
    // first missing view.
    missingId: {
      id = AppResources.id.image_mask;
      View imageMask = ViewBindings.findChildViewById(rootView, id);
      if (imageMask == null) {
        break missingId;
      }

      id = AppResources.id.iv_camera_src;
      ImageView ivCameraSrc = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraSrc == null) {
        break missingId;
      }

      id = AppResources.id.iv_image_checked;
      ImageView ivImageChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivImageChecked == null) {
        break missingId;
      }

      id = AppResources.id.iv_src;
      ImageView ivSrc = ViewBindings.findChildViewById(rootView, id);
      if (ivSrc == null) {
        break missingId;
      }

      id = AppResources.id.rl_src_container;
      RelativeLayout rlSrcContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSrcContainer == null) {
        break missingId;
      }

      id = AppResources.id.tv_image_name;
      TextView tvImageName = ViewBindings.findChildViewById(rootView, id);
      if (tvImageName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root throws
      // ClassCastException here, not the missing-view error.
      return new ItemMediaRecyclerviewBinding((FrameLayout) rootView, imageMask, ivCameraSrc,
          ivImageChecked, ivSrc, rlSrcContainer, tvImageName);
    }
    // Reached only by a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
