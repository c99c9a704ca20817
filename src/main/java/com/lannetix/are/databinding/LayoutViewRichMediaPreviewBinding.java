/*
 * Binds a layout with a LinearLayout root holding one ImageView and two TextViews. inflate reads
 * AppResources.layout.layout_view_rich_media_preview, optionally attaches the result to a parent,
 * and passes the root to bind. bind casts the root and resolves the three children by id. The
 * returned object has only final fields and stays tied to that one view tree.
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

import com.lannetix.are.AppResources;

public final class LayoutViewRichMediaPreviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView editAnnexIconIv;

  public final TextView editAnnexSubtitleTv;

  public final TextView editAnnexTitleTv;

  /**
   * Private, so instances come only from bind, which takes every field from the same root.
   */
  private LayoutViewRichMediaPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView editAnnexIconIv, @NonNull TextView editAnnexSubtitleTv,
      @NonNull TextView editAnnexTitleTv) {
    this.rootView = rootView;
    this.editAnnexIconIv = editAnnexIconIv;
    this.editAnnexSubtitleTv = editAnnexSubtitleTv;
    this.editAnnexTitleTv = editAnnexTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewRichMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewRichMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, as addView is called on it.
    View root = inflater.inflate(AppResources.layout.layout_view_rich_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewRichMediaPreviewBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if rootView is not a LinearLayout; each child is found
    // once here, and a missing id leaves that field null.
    return new LayoutViewRichMediaPreviewBinding((LinearLayout) rootView, (ImageView) rootView.findViewById(AppResources.id.edit_annex_icon_iv), (TextView) rootView.findViewById(AppResources.id.edit_annex_subtitle_tv), (TextView) rootView.findViewById(AppResources.id.edit_annex_title_tv));
  }
}
