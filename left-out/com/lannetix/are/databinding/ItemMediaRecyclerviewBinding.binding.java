// Generated ViewBinding bind() code of ItemMediaRecyclerviewBinding (first-commit text, lines 77-125 of
// com/lannetix/are/databinding/ItemMediaRecyclerviewBinding.java); the build's ItemMediaRecyclerviewBinding.bind() now looks its views up plainly. Kept for reference, not compiled.
import viewlookup.ViewFinder;

    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Lookups run in field order; the first null stops the rest, so the error names only that
    // first missing view.
    missingId: {
      // image_mask is checked first, so when it and later views are all absent, the error names
      // image_mask alone.
      id = AppResources.id.image_mask;
      // Looked up as a plain View, so any view type carrying this ID passes the check.
      View imageMask = ViewFinder.findChildView(rootView, id);
      if (imageMask == null) {
        break missingId;
      }

      id = AppResources.id.iv_camera_src;
      ImageView ivCameraSrc = ViewFinder.findChildView(rootView, id);
      if (ivCameraSrc == null) {
        break missingId;
      }

      id = AppResources.id.iv_image_checked;
      ImageView ivImageChecked = ViewFinder.findChildView(rootView, id);
      if (ivImageChecked == null) {
        break missingId;
      }

      id = AppResources.id.iv_src;
      ImageView ivSrc = ViewFinder.findChildView(rootView, id);
      if (ivSrc == null) {
        break missingId;
      }

      id = AppResources.id.rl_src_container;
      RelativeLayout rlSrcContainer = ViewFinder.findChildView(rootView, id);
      if (rlSrcContainer == null) {
        break missingId;
      }

      id = AppResources.id.tv_image_name;
      // tv_image_name is looked up last and is reported only when every earlier view was found.
      TextView tvImageName = ViewFinder.findChildView(rootView, id);
      if (tvImageName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root throws
      // ClassCastException here, not the missing-view error.
      return new ItemMediaRecyclerviewBinding((FrameLayout) rootView, imageMask, ivCameraSrc,
          ivImageChecked, ivSrc, rlSrcContainer, tvImageName);
    }
    // Reached only by a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    /**
     * No binding object exists on this path, so no partly bound instance reaches the caller.
     */
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
