package com.lannetix.are.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetix.are.AppResources;
import com.lannetix.are.toolbar.DefaultTableToolbar;

/**
 * Holds typed references to every view in the edit-table dialog layout. An instance only exists
 * after bind() has found all thirteen child views, so no field is ever null.
 */
public final class DialogFragmentEditTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleContainer;

  @NonNull
  public final HorizontalScrollView hsTableContainer;

  @NonNull
  public final ImageView ivBtnAddTableCol;

  @NonNull
  public final ImageView ivBtnAddTableRow;

  @NonNull
  public final ImageView ivBtnDelTableCol;

  @NonNull
  public final ImageView ivBtnDelTableRow;

  @NonNull
  public final LinearLayout llTableColMenu;

  @NonNull
  public final LinearLayout llTableRowMenu;

  @NonNull
  public final RecyclerView richTable;

  @NonNull
  public final DefaultTableToolbar tableToolbar;

  @NonNull
  public final TextView tvBtnClose;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private so that instances come only from bind(), which checks each view before this runs.
   */
  private DialogFragmentEditTableBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitleContainer, @NonNull HorizontalScrollView hsTableContainer,
      @NonNull ImageView ivBtnAddTableCol, @NonNull ImageView ivBtnAddTableRow,
      @NonNull ImageView ivBtnDelTableCol, @NonNull ImageView ivBtnDelTableRow,
      @NonNull LinearLayout llTableColMenu, @NonNull LinearLayout llTableRowMenu,
      @NonNull RecyclerView richTable, @NonNull DefaultTableToolbar tableToolbar,
      @NonNull TextView tvBtnClose, @NonNull TextView tvBtnConfirm,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.clTitleContainer = clTitleContainer;
    this.hsTableContainer = hsTableContainer;
    this.ivBtnAddTableCol = ivBtnAddTableCol;
    this.ivBtnAddTableRow = ivBtnAddTableRow;
    this.ivBtnDelTableCol = ivBtnDelTableCol;
    this.ivBtnDelTableRow = ivBtnDelTableRow;
    this.llTableColMenu = llTableColMenu;
    this.llTableRowMenu = llTableRowMenu;
    this.richTable = richTable;
    this.tableToolbar = tableToolbar;
    this.tvBtnClose = tvBtnClose;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static DialogFragmentEditTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent must be false when parent is null, or addView below throws a
   * NullPointerException.
   */
  @NonNull
  public static DialogFragmentEditTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater only uses parent to build the root's layout params.
    // Attaching is then done by addView, which keeps the bind step the same for both cases.
    View root = inflater.inflate(AppResources.layout.dialog_fragment_edit_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is absent.
   * rootView must be a LinearLayout, or the cast on success throws ClassCastException.
   */
  @NonNull
  public static DialogFragmentEditTableBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Any break leaves this block and falls through to the throw below. Only a full run reaches
    // the return.
    missingId: {
      id = AppResources.id.cl_title_container;
      ConstraintLayout clTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTitleContainer == null) {
        break missingId;
      }

      id = AppResources.id.hs_table_container;
      HorizontalScrollView hsTableContainer = ViewBindings.findChildViewById(rootView, id);
      if (hsTableContainer == null) {
        break missingId;
      }

      id = AppResources.id.iv_btn_add_table_col;
      ImageView ivBtnAddTableCol = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnAddTableCol == null) {
        break missingId;
      }

      id = AppResources.id.iv_btn_add_table_row;
      ImageView ivBtnAddTableRow = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnAddTableRow == null) {
        break missingId;
      }

      id = AppResources.id.iv_btn_del_table_col;
      ImageView ivBtnDelTableCol = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDelTableCol == null) {
        break missingId;
      }

      id = AppResources.id.iv_btn_del_table_row;
      ImageView ivBtnDelTableRow = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDelTableRow == null) {
        break missingId;
      }

      id = AppResources.id.ll_table_col_menu;
      LinearLayout llTableColMenu = ViewBindings.findChildViewById(rootView, id);
      if (llTableColMenu == null) {
        break missingId;
      }

      id = AppResources.id.ll_table_row_menu;
      LinearLayout llTableRowMenu = ViewBindings.findChildViewById(rootView, id);
      if (llTableRowMenu == null) {
        break missingId;
      }

      id = AppResources.id.rich_table;
      RecyclerView richTable = ViewBindings.findChildViewById(rootView, id);
      if (richTable == null) {
        break missingId;
      }

      id = AppResources.id.table_toolbar;
      DefaultTableToolbar tableToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tableToolbar == null) {
        break missingId;
      }

      id = AppResources.id.tv_btn_close;
      TextView tvBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnClose == null) {
        break missingId;
      }

      id = AppResources.id.tv_btn_confirm;
      TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = AppResources.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast is only reached once every lookup has succeeded. A missing view is reported
      // before a wrong root type.
      return new DialogFragmentEditTableBinding((LinearLayout) rootView, clTitleContainer,
          hsTableContainer, ivBtnAddTableCol, ivBtnAddTableRow, ivBtnDelTableCol, ivBtnDelTableRow,
          llTableColMenu, llTableRowMenu, richTable, tableToolbar, tvBtnClose, tvBtnConfirm,
          tvDialogTitle);
    }
    // Turns the numeric ID into its resource name so the message names the layout entry. An ID
    // unknown to these resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
