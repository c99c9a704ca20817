/*
 * Caches the six AppCompatImageView children of a ConstraintLayout-rooted layout so they are
 * looked up once, not on every use. Both inflate overloads read
 * AppResources.layout.layout_toolbar_edit_text and end in bind, which casts the root and resolves
 * each view by id. Calling bind directly fits a view that was already inflated from this layout.
 */
package com.lannetix.are.databinding;

import androidx.viewbinding.ViewBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannetix.are.AppResources;

public final class LayoutToolbarEditTextBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns the ConstraintLayout type rather than a
   * plain View.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivBackground;

  public final AppCompatImageView ivFont;

  public final AppCompatImageView ivImage;

  public final AppCompatImageView ivListBullet;

  public final AppCompatImageView ivListNumber;

  public final AppCompatImageView ivMore;

  private LayoutToolbarEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivFont,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivListBullet,
      @NonNull AppCompatImageView ivListNumber, @NonNull AppCompatImageView ivMore) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivFont = ivFont;
    this.ivImage = ivImage;
    this.ivListBullet = ivListBullet;
    this.ivListNumber = ivListNumber;
    this.ivMore = ivMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only; when attachToParent is true it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(AppResources.layout.layout_toolbar_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarEditTextBinding bind(@NonNull View rootView) {
    // All six lookups search only under rootView; an id absent from this tree makes findViewById
    // return null, and that field then holds null.
    return new LayoutToolbarEditTextBinding((ConstraintLayout) rootView, (AppCompatImageView) rootView.findViewById(AppResources.id.iv_background), (AppCompatImageView) rootView.findViewById(AppResources.id.iv_font), (AppCompatImageView) rootView.findViewById(AppResources.id.iv_image), (AppCompatImageView) rootView.findViewById(AppResources.id.iv_list_bullet), (AppCompatImageView) rootView.findViewById(AppResources.id.iv_list_number), (AppCompatImageView) rootView.findViewById(AppResources.id.iv_more));
  }
}
