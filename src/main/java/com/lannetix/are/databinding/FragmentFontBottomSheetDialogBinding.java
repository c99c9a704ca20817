/*
 * Wraps an inflated fragment_font_bottom_sheet_dialog layout with final, typed references to its
 * LinearLayout root and twenty-two child views: two ColorPaletteView, sixteen ImageView, one
 * LinearLayout, one RecyclerView and two TextView. Callers get an instance either from an inflate
 * overload, which creates the view tree and passes it to bind, or by calling bind directly on an
 * existing root. bind evaluates every id lookup and cast in one argument list before the private
 * constructor runs, so a failed cast throws and no partly filled binding is created.
 */
package com.lannetix.are.databinding;

import androidx.viewbinding.ViewBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetix.are.AppResources;
import com.lannetix.are.custom.ColorPaletteView;

public final class FragmentFontBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared, passed to the constructor and looked up in bind in the same order. When
   * adding or removing a view, keep all three lists in step.
   */
  @NonNull
  public final ColorPaletteView cpvFontTextColor;

  @NonNull
  public final ColorPaletteView cpvHighlightColor;

  /**
   * All sixteen ImageView fields share one type, so the compiler cannot catch two of them swapped
   * in bind's arguments. Each must line up with the id of the same name, for example ivActionBold
   * with iv_action_bold.
   */
  @NonNull
  public final ImageView ivActionBlockquote;

  @NonNull
  public final ImageView ivActionBold;

  @NonNull
  public final ImageView ivActionHr;

  @NonNull
  public final ImageView ivActionIndent;

  @NonNull
  public final ImageView ivActionInsertBullets;

  @NonNull
  public final ImageView ivActionInsertNumbers;

  @NonNull
  public final ImageView ivActionItalic;

  @NonNull
  public final ImageView ivActionJustifyCenter;

  @NonNull
  public final ImageView ivActionJustifyFull;

  @NonNull
  public final ImageView ivActionJustifyLeft;

  @NonNull
  public final ImageView ivActionJustifyRight;

  @NonNull
  public final ImageView ivActionOutdent;

  @NonNull
  public final ImageView ivActionStrikethrough;

  @NonNull
  public final ImageView ivActionSubscript;

  @NonNull
  public final ImageView ivActionSuperscript;

  @NonNull
  public final ImageView ivActionUnderline;

  @NonNull
  public final LinearLayout llFontSize;

  @NonNull
  public final RecyclerView rvFontSizeSelect;

  /**
   * Its id is AppResources.id.textView, in camel case unlike every other id looked up here.
   * Renaming either the field or the id means editing the lookup in bind by hand.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvFontSize;

  /**
   * Private, so bind is the only caller; the twenty-three parameters arrive in declaration order
   * and each is stored unchanged, with no checks.
   */
  private FragmentFontBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ColorPaletteView cpvFontTextColor, @NonNull ColorPaletteView cpvHighlightColor,
      @NonNull ImageView ivActionBlockquote, @NonNull ImageView ivActionBold,
      @NonNull ImageView ivActionHr, @NonNull ImageView ivActionIndent,
      @NonNull ImageView ivActionInsertBullets, @NonNull ImageView ivActionInsertNumbers,
      @NonNull ImageView ivActionItalic, @NonNull ImageView ivActionJustifyCenter,
      @NonNull ImageView ivActionJustifyFull, @NonNull ImageView ivActionJustifyLeft,
      @NonNull ImageView ivActionJustifyRight, @NonNull ImageView ivActionOutdent,
      @NonNull ImageView ivActionStrikethrough, @NonNull ImageView ivActionSubscript,
      @NonNull ImageView ivActionSuperscript, @NonNull ImageView ivActionUnderline,
      @NonNull LinearLayout llFontSize, @NonNull RecyclerView rvFontSizeSelect,
      @NonNull TextView textView, @NonNull TextView tvFontSize) {
    this.rootView = rootView;
    this.cpvFontTextColor = cpvFontTextColor;
    this.cpvHighlightColor = cpvHighlightColor;
    this.ivActionBlockquote = ivActionBlockquote;
    this.ivActionBold = ivActionBold;
    this.ivActionHr = ivActionHr;
    this.ivActionIndent = ivActionIndent;
    this.ivActionInsertBullets = ivActionInsertBullets;
    this.ivActionInsertNumbers = ivActionInsertNumbers;
    this.ivActionItalic = ivActionItalic;
    this.ivActionJustifyCenter = ivActionJustifyCenter;
    this.ivActionJustifyFull = ivActionJustifyFull;
    this.ivActionJustifyLeft = ivActionJustifyLeft;
    this.ivActionJustifyRight = ivActionJustifyRight;
    this.ivActionOutdent = ivActionOutdent;
    this.ivActionStrikethrough = ivActionStrikethrough;
    this.ivActionSubscript = ivActionSubscript;
    this.ivActionSuperscript = ivActionSuperscript;
    this.ivActionUnderline = ivActionUnderline;
    this.llFontSize = llFontSize;
    this.rvFontSizeSelect = rvFontSizeSelect;
    this.textView = textView;
    this.tvFontSize = tvFontSize;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater does not apply the root element's layout_* attributes;
   * callers that know the container should use the three-argument form.
   */
  @NonNull
  public static FragmentFontBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and adding the view by hand keeps the return value the
   * inflated root, because LayoutInflater returns the parent when it attaches the view itself. A
   * null parent with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentFontBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_font_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Every search starts at rootView and goes downward, so a view with a matching id outside this
    // subtree is never found. If two descendants share an id, findViewById returns the first match
    // it meets.
    return new FragmentFontBottomSheetDialogBinding((LinearLayout) rootView, (ColorPaletteView) rootView.findViewById(AppResources.id.cpv_font_text_color), (ColorPaletteView) rootView.findViewById(AppResources.id.cpv_highlight_color), (ImageView) rootView.findViewById(AppResources.id.iv_action_blockquote), (ImageView) rootView.findViewById(AppResources.id.iv_action_bold), (ImageView) rootView.findViewById(AppResources.id.iv_action_hr), (ImageView) rootView.findViewById(AppResources.id.iv_action_indent), (ImageView) rootView.findViewById(AppResources.id.iv_action_insert_bullets), (ImageView) rootView.findViewById(AppResources.id.iv_action_insert_numbers), (ImageView) rootView.findViewById(AppResources.id.iv_action_italic), (ImageView) rootView.findViewById(AppResources.id.iv_action_justify_center), (ImageView) rootView.findViewById(AppResources.id.iv_action_justify_full), (ImageView) rootView.findViewById(AppResources.id.iv_action_justify_left), (ImageView) rootView.findViewById(AppResources.id.iv_action_justify_right), (ImageView) rootView.findViewById(AppResources.id.iv_action_outdent), (ImageView) rootView.findViewById(AppResources.id.iv_action_strikethrough), (ImageView) rootView.findViewById(AppResources.id.iv_action_subscript), (ImageView) rootView.findViewById(AppResources.id.iv_action_superscript), (ImageView) rootView.findViewById(AppResources.id.iv_action_underline), (LinearLayout) rootView.findViewById(AppResources.id.ll_font_size), (RecyclerView) rootView.findViewById(AppResources.id.rv_font_size_select), (TextView) rootView.findViewById(AppResources.id.textView), (TextView) rootView.findViewById(AppResources.id.tv_font_size));
  }
}
