/*
 * Wraps the layout AppResources.layout.popup_window_color, whose LinearLayout root contains a
 * RecyclerView. inflate builds the tree, optionally adds it to a parent, and delegates to bind,
 * which casts the root and looks up rvPalette by id.
 */
package com.lannetix.are.databinding;

import androidx.viewbinding.ViewBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetix.are.AppResources;

public final class PopupWindowColorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvPalette;

  private PopupWindowColorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPalette) {
    this.rootView = rootView;
    this.rvPalette = rvPalette;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(AppResources.layout.popup_window_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowColorBinding bind(@NonNull View rootView) {
    // ClassCastException results if the root is not a LinearLayout; rvPalette is null if the id is
    // absent under rootView.
    return new PopupWindowColorBinding((LinearLayout) rootView, (RecyclerView) rootView.findViewById(AppResources.id.rv_palette));
  }
}
