/*
 * Wraps an inflated fragment_color_picker layout and exposes its RelativeLayout root, a
 * RecyclerView under id rv and a TextView under id tv_title as final fields. inflate creates the
 * views and passes the root to bind, which does the lookups and calls the private constructor.
 */
package com.lannetix.are.databinding;

import androidx.viewbinding.ViewBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetix.are.AppResources;

public final class FragmentColorPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  private FragmentColorPickerBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. The view is attached
    // separately below so that the returned view is the inflated root, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorPickerBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, so bind must receive the top view of this layout; a
    // view of any class other than RelativeLayout throws ClassCastException.
    return new FragmentColorPickerBinding((RelativeLayout) rootView, (RecyclerView) rootView.findViewById(AppResources.id.rv), (TextView) rootView.findViewById(AppResources.id.tv_title));
  }
}
