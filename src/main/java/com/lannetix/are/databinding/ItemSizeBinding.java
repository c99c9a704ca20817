/*
 * Holds the CardView root of the AppResources.layout.item_size layout and the single TextView
 * inside it. inflate builds the tree, optionally adds it to a parent, and passes it to bind, which
 * casts the root and finds tvSize by id.
 */
package com.lannetix.are.databinding;

import androidx.viewbinding.ViewBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.lannetix.are.AppResources;

public final class ItemSizeBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView tvSize;

  private ItemSizeBinding(@NonNull CardView rootView, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(AppResources.layout.item_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSizeBinding bind(@NonNull View rootView) {
    // A root that is not a CardView makes this cast throw ClassCastException.
    return new ItemSizeBinding((CardView) rootView, (TextView) rootView.findViewById(AppResources.id.tv_size));
  }
}
