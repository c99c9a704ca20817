package com.lannetix.are.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetix.are.AppResources;

/**
 * Binds popup_window_color: a LinearLayout root wrapping the palette RecyclerView.
 */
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
    // Not attached while inflating; the parent only sets layout params, and the flag below adds
    // it.
    View root = inflater.inflate(AppResources.layout.popup_window_color, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowColorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // If rv_palette is absent the block breaks and its resource name goes into the thrown
    // exception.
    missingId: {
      id = AppResources.id.rv_palette;
      RecyclerView rvPalette = ViewBindings.findChildViewById(rootView, id);
      if (rvPalette == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException here.
      return new PopupWindowColorBinding((LinearLayout) rootView, rvPalette);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
