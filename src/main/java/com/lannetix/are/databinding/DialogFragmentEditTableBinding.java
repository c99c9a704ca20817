/*
 * Wraps one inflated dialog_fragment_edit_table layout in an object that holds typed, final
 * references to its LinearLayout root and to thirteen child views, so callers reach each view
 * through a field rather than by id. Either inflate overload creates the view tree and passes its
 * root to bind. A caller that already has the view tree can call bind directly. bind does every id
 * lookup and cast once and hands the results to the private constructor, which is the only place
 * the fields are assigned.
 */
package com.lannetix.are.databinding;

import androidx.viewbinding.ViewBinding;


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

public final class DialogFragmentEditTableBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind gets this view by casting the view it receives,
   * not by looking up an id.
   */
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
   * Private, so bind is the only caller. The parameter order must match bind's argument order:
   * four parameters are ImageView and three are TextView, so swapping two of the same type still
   * compiles but binds each field to the wrong view.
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

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEditTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false keeps the return value the inflated root, because
   * LayoutInflater returns the parent when it attaches the view itself; the parent still supplies
   * layout parameters. With attachToParent true, a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static DialogFragmentEditTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.dialog_fragment_edit_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEditTableBinding bind(@NonNull View rootView) {
    // Each lookup searches only the subtree under rootView and casts the result. A view of another
    // class under one of these ids raises ClassCastException here, before any instance exists.
    return new DialogFragmentEditTableBinding((LinearLayout) rootView, (ConstraintLayout) rootView.findViewById(AppResources.id.cl_title_container), (HorizontalScrollView) rootView.findViewById(AppResources.id.hs_table_container), (ImageView) rootView.findViewById(AppResources.id.iv_btn_add_table_col), (ImageView) rootView.findViewById(AppResources.id.iv_btn_add_table_row), (ImageView) rootView.findViewById(AppResources.id.iv_btn_del_table_col), (ImageView) rootView.findViewById(AppResources.id.iv_btn_del_table_row), (LinearLayout) rootView.findViewById(AppResources.id.ll_table_col_menu), (LinearLayout) rootView.findViewById(AppResources.id.ll_table_row_menu), (RecyclerView) rootView.findViewById(AppResources.id.rich_table), (DefaultTableToolbar) rootView.findViewById(AppResources.id.table_toolbar), (TextView) rootView.findViewById(AppResources.id.tv_btn_close), (TextView) rootView.findViewById(AppResources.id.tv_btn_confirm), (TextView) rootView.findViewById(AppResources.id.tv_dialog_title));
  }
}
