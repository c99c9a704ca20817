/*
 * Binds a layout whose root is a HorizontalScrollView and which contains a LinearLayout found by
 * the id ll_color_container. Both inflate overloads read AppResources.layout.view_color_palette
 * and pass the root to bind, which casts it and resolves that container once.
 */
package com.lannetix.are.databinding;

import androidx.viewbinding.ViewBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannetix.are.AppResources;

public final class ViewColorPaletteBinding implements ViewBinding {
  private final HorizontalScrollView rootView;

  public final LinearLayout llColorContainer;

  private ViewColorPaletteBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout llColorContainer) {
    this.rootView = rootView;
    this.llColorContainer = llColorContainer;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewColorPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewColorPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, supplies layout params only; attaching to it needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.view_color_palette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewColorPaletteBinding bind(@NonNull View rootView) {
    // The root must be a HorizontalScrollView or the cast throws ClassCastException;
    // llColorContainer is null if the id is not in this tree.
    return new ViewColorPaletteBinding((HorizontalScrollView) rootView, (LinearLayout) rootView.findViewById(AppResources.id.ll_color_container));
  }
}
