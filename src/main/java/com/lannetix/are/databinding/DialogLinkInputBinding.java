/*
 * Holds typed references into an inflated dialog_link_input layout: its ConstraintLayout root, two
 * EditText fields and a nested binding for the view with id icl_title. inflate builds the view
 * tree and passes it to bind, which looks up each view and calls the private constructor.
 */
package com.lannetix.are.databinding;

import androidx.viewbinding.ViewBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannetix.are.AppResources;

public final class DialogLinkInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etLinkAddr;

  @NonNull
  public final EditText etLinkAddrName;

  /**
   * bind builds this by calling CommonBottomDialogTitleBinding.bind on the view found under
   * icl_title, so that view's own children are reached through this nested object rather than by
   * lookups in this class.
   */
  @NonNull
  public final CommonBottomDialogTitleBinding iclTitle;

  private DialogLinkInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etLinkAddr,
      @NonNull EditText etLinkAddrName, @NonNull CommonBottomDialogTitleBinding iclTitle) {
    this.rootView = rootView;
    this.etLinkAddr = etLinkAddr;
    this.etLinkAddrName = etLinkAddrName;
    this.iclTitle = iclTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to resolve the root element's layout_*
   * attributes against and does not apply them; the three-argument overload keeps them.
   */
  @NonNull
  public static DialogLinkInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.dialog_link_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkInputBinding bind(@NonNull View rootView) {
    return new DialogLinkInputBinding((ConstraintLayout) rootView, (EditText) rootView.findViewById(AppResources.id.et_link_addr), (EditText) rootView.findViewById(AppResources.id.et_link_addr_name), CommonBottomDialogTitleBinding.bind(rootView.findViewById(AppResources.id.icl_title)));
  }
}
