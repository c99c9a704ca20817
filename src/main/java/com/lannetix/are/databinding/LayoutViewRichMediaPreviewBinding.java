package com.lannetix.are.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannetix.are.AppResources;

/**
 * Binds layout_view_rich_media_preview: a LinearLayout root with an icon, a title and a subtitle
 * view.
 */
public final class LayoutViewRichMediaPreviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView editAnnexIconIv;

  public final TextView editAnnexSubtitleTv;

  public final TextView editAnnexTitleTv;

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
    // Attach is false during inflation so addView below is the only add, avoiding adding the view
    // twice.
    View root = inflater.inflate(AppResources.layout.layout_view_rich_media_preview, parent, false);
    // Passing true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewRichMediaPreviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Checked in order icon, subtitle, title; the first missing one ends the block and is named in
    // the error.
    missingId: {
      id = AppResources.id.edit_annex_icon_iv;
      ImageView editAnnexIconIv = ViewBindings.findChildViewById(rootView, id);
      if (editAnnexIconIv == null) {
        break missingId;
      }

      id = AppResources.id.edit_annex_subtitle_tv;
      TextView editAnnexSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (editAnnexSubtitleTv == null) {
        break missingId;
      }

      id = AppResources.id.edit_annex_title_tv;
      TextView editAnnexTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (editAnnexTitleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise ClassCastException instead of the missing-view
      // error.
      return new LayoutViewRichMediaPreviewBinding((LinearLayout) rootView, editAnnexIconIv,
          editAnnexSubtitleTv, editAnnexTitleTv);
    }
    // id still holds the failed lookup's id, since every break follows its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
