// Generated ViewBinding bind() code of LayoutViewRichMediaPreviewBinding (first-commit text, lines 67-97 of
// com/lannetix/are/databinding/LayoutViewRichMediaPreviewBinding.java); the build's LayoutViewRichMediaPreviewBinding.bind() now looks its views up plainly. Kept for reference, not compiled.
import viewlookup.ViewFinder;

    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Checked in order icon, subtitle, title; the first missing one ends the block and is named in
    // the error.
    missingId: {
      // The icon is the only ImageView here; the block needs all three views before it can return.
      id = AppResources.id.edit_annex_icon_iv;
      ImageView editAnnexIconIv = ViewFinder.findChildView(rootView, id);
      if (editAnnexIconIv == null) {
        break missingId;
      }

      // The subtitle is checked before the title, so a missing subtitle hides a missing title in
      // the error.
      id = AppResources.id.edit_annex_subtitle_tv;
      TextView editAnnexSubtitleTv = ViewFinder.findChildView(rootView, id);
      if (editAnnexSubtitleTv == null) {
        break missingId;
      }

      id = AppResources.id.edit_annex_title_tv;
      TextView editAnnexTitleTv = ViewFinder.findChildView(rootView, id);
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
    /**
     * The message carries the resource name, not the number, of the first absent view.
     */
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
