package com.lannetix.are.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannetix.are.AppResources;

/**
 * Binds layout_toolbar_edit_text: a ConstraintLayout root with six toolbar image buttons, each
 * required.
 */
public final class LayoutToolbarEditTextBinding implements ViewBinding {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params; the flag below decides
    // whether it is added.
    View root = inflater.inflate(AppResources.layout.layout_toolbar_edit_text, parent, false);
    // A null parent with true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarEditTextBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Lookups follow field order and stop at the first null, so only the earliest absent id is
    // reported even if several are missing.
    missingId: {
      id = AppResources.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = AppResources.id.iv_font;
      AppCompatImageView ivFont = ViewBindings.findChildViewById(rootView, id);
      if (ivFont == null) {
        break missingId;
      }

      id = AppResources.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = AppResources.id.iv_list_bullet;
      AppCompatImageView ivListBullet = ViewBindings.findChildViewById(rootView, id);
      if (ivListBullet == null) {
        break missingId;
      }

      id = AppResources.id.iv_list_number;
      AppCompatImageView ivListNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivListNumber == null) {
        break missingId;
      }

      id = AppResources.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type fails with ClassCastException.
      return new LayoutToolbarEditTextBinding((ConstraintLayout) rootView, ivBackground, ivFont,
          ivImage, ivListBullet, ivListNumber, ivMore);
    }
    // Only a break reaches here, so id is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
