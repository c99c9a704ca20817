/*
 * Binds a table cell layout whose root is itself a RichEditText, so there is no child to look up.
 * Both inflate overloads inflate AppResources.layout.item_rich_table_cell and pass the root to
 * bind, which rejects null and casts it.
 */
package com.lannetix.are.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannetix.are.AppResources;
import com.lannetix.are.RichEditText;

public final class ItemRichTableCellBinding implements ViewBinding {
  private final RichEditText rootView;

  public final RichEditText areItem;

  private ItemRichTableCellBinding(@NonNull RichEditText rootView, @NonNull RichEditText areItem) {
    this.rootView = rootView;
    this.areItem = areItem;
  }

  @Override
  @NonNull
  public RichEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRichTableCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRichTableCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(AppResources.layout.item_rich_table_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRichTableCellBinding bind(@NonNull View rootView) {
    // A null cast succeeds in Java, so without this check a null root would be stored; failing
    // here gives a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // areItem and rootView hold the same object, so getRoot() and areItem return one view.
    RichEditText areItem = (RichEditText) rootView;

    return new ItemRichTableCellBinding((RichEditText) rootView, areItem);
  }
}
