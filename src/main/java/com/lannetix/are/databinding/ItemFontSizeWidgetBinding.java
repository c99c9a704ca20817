/*
 * Exposes an inflated item_font_size_widget layout through final fields: its ConstraintLayout root
 * and the child views under ids bt_size, cv and v, typed AppCompatButton, CardView and View.
 * inflate passes the root to bind, which does every lookup and cast before the private constructor
 * stores the results.
 */
package com.lannetix.are.databinding;

import androidx.viewbinding.ViewBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannetix.are.AppResources;

public final class ItemFontSizeWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btSize;

  @NonNull
  public final CardView cv;

  /**
   * Declared as plain View, so the cast in bind accepts a view of any class under this id.
   */
  @NonNull
  public final View v;

  private ItemFontSizeWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btSize, @NonNull CardView cv, @NonNull View v) {
    this.rootView = rootView;
    this.btSize = btSize;
    this.cv = cv;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontSizeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontSizeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_font_size_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontSizeWidgetBinding bind(@NonNull View rootView) {
    // rootView itself must be a ConstraintLayout. A view of another class under bt_size or cv
    // raises ClassCastException here rather than when the field is first used.
    return new ItemFontSizeWidgetBinding((ConstraintLayout) rootView, (AppCompatButton) rootView.findViewById(AppResources.id.bt_size), (CardView) rootView.findViewById(AppResources.id.cv), (View) rootView.findViewById(AppResources.id.v));
  }
}
