/*
 * Wraps a media item layout whose root is a FrameLayout and keeps direct references to six views
 * inside it, so callers read fields instead of searching the tree each time. Both inflate
 * overloads build the tree from AppResources.layout.item_media_recyclerview and hand the root to
 * bind. bind casts the root and resolves each child by id once. All fields are final, so a binding
 * stays tied to the one view tree it was built from; bind can also be called on a view already
 * inflated from this layout.
 */
package com.lannetix.are.databinding;

import androidx.viewbinding.ViewBinding;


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

  /**
   * Same as inflate(inflater, null, false): the new tree has no parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemMediaRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // while attaching is left to the check below; if attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(AppResources.layout.item_media_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaRecyclerviewBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException when rootView is not a FrameLayout; each findViewById
    // searches rootView and its descendants, and returns null for an id not found there.
    return new ItemMediaRecyclerviewBinding((FrameLayout) rootView, (View) rootView.findViewById(AppResources.id.image_mask), (ImageView) rootView.findViewById(AppResources.id.iv_camera_src), (ImageView) rootView.findViewById(AppResources.id.iv_image_checked), (ImageView) rootView.findViewById(AppResources.id.iv_src), (RelativeLayout) rootView.findViewById(AppResources.id.rl_src_container), (TextView) rootView.findViewById(AppResources.id.tv_image_name));
  }
}
