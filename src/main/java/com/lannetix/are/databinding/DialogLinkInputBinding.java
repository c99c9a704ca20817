package com.lannetix.are.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannetix.are.AppResources;

/**
 * Binds the link-input dialog layout. Its title is an included layout, held as its own binding
 * rather than as a raw view.
 */
public final class DialogLinkInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etLinkAddr;

  @NonNull
  public final EditText etLinkAddrName;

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

  @NonNull
  public static DialogLinkInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws.
   */
  @NonNull
  public static DialogLinkInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.dialog_link_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view, in the order address, name, title. rootView must be a
   * ConstraintLayout, or the final cast throws.
   */
  @NonNull
  public static DialogLinkInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.et_link_addr;
      EditText etLinkAddr = ViewBindings.findChildViewById(rootView, id);
      if (etLinkAddr == null) {
        break missingId;
      }

      id = AppResources.id.et_link_addr_name;
      EditText etLinkAddrName = ViewBindings.findChildViewById(rootView, id);
      if (etLinkAddrName == null) {
        break missingId;
      }

      id = AppResources.id.icl_title;
      // Looked up as a plain View because its type is decided by the included layout's own
      // binding.
      View iclTitle = ViewBindings.findChildViewById(rootView, id);
      if (iclTitle == null) {
        break missingId;
      }
      // The nested bind checks the included layout's children. If one of them is missing, that
      // call throws with its own message and this method returns nothing.
      CommonBottomDialogTitleBinding binding_iclTitle = CommonBottomDialogTitleBinding.bind(iclTitle);

      return new DialogLinkInputBinding((ConstraintLayout) rootView, etLinkAddr, etLinkAddrName,
          binding_iclTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
