/*
 * Holds a ConstraintLayout root from AppResources.layout.toolbar_item_view together with an
 * ImageView and a TextView inside it. inflate creates the tree and passes it to bind, which casts
 * the root and resolves both children by id, so later code reads ivIcon and tvIconMark directly.
 */
package com.lannetix.are.databinding;

import androidx.viewbinding.ViewBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannetix.are.AppResources;

public final class ToolbarItemViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivIcon;

  public final TextView tvIconMark;

  /**
   * Private; bind is the only path that creates an instance, so both views come from the same
   * root.
   */
  private ToolbarItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvIconMark) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvIconMark = tvIconMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(AppResources.layout.toolbar_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarItemViewBinding bind(@NonNull View rootView) {
    // The cast fails with ClassCastException when the root is not a ConstraintLayout; both lookups
    // search rootView's subtree only.
    return new ToolbarItemViewBinding((ConstraintLayout) rootView, (ImageView) rootView.findViewById(AppResources.id.iv_icon), (TextView) rootView.findViewById(AppResources.id.tv_icon_mark));
  }
}
