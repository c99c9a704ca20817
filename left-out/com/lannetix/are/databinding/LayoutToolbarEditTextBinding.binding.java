// Generated ViewBinding bind() code of LayoutToolbarEditTextBinding (first-commit text, lines 76-123 of
// com/lannetix/are/databinding/LayoutToolbarEditTextBinding.java); the build's LayoutToolbarEditTextBinding.bind() now looks its views up plainly. Kept for reference, not compiled.
import viewlookup.ViewFinder;

    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Lookups follow field order and stop at the first null, so only the earliest absent id is
    // reported even if several are missing.
    missingId: {
      // All six views are AppCompatImageView; iv_background comes first, so it is the one reported
      // when several are missing.
      id = AppResources.id.iv_background;
      AppCompatImageView ivBackground = ViewFinder.findChildView(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // Each id assignment comes before its lookup, which lets the error path reuse id without
      // tracking which check failed.
      id = AppResources.id.iv_font;
      AppCompatImageView ivFont = ViewFinder.findChildView(rootView, id);
      if (ivFont == null) {
        break missingId;
      }

      id = AppResources.id.iv_image;
      AppCompatImageView ivImage = ViewFinder.findChildView(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = AppResources.id.iv_list_bullet;
      AppCompatImageView ivListBullet = ViewFinder.findChildView(rootView, id);
      if (ivListBullet == null) {
        break missingId;
      }

      id = AppResources.id.iv_list_number;
      AppCompatImageView ivListNumber = ViewFinder.findChildView(rootView, id);
      if (ivListNumber == null) {
        break missingId;
      }

      // iv_more is checked last and is reported only after the other five were found.
      id = AppResources.id.iv_more;
      AppCompatImageView ivMore = ViewFinder.findChildView(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type fails with ClassCastException.
      return new LayoutToolbarEditTextBinding((ConstraintLayout) rootView, ivBackground, ivFont,
          ivImage, ivListBullet, ivListNumber, ivMore);
    }
    // Only a break reaches here, so id is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    /**
     * The caller gets one exception naming one missing ID and never a binding.
     */
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
