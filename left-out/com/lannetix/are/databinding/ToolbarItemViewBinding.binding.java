// Generated ViewBinding bind() code of ToolbarItemViewBinding (first-commit text, lines 62-83 of
// com/lannetix/are/databinding/ToolbarItemViewBinding.java); the build's ToolbarItemViewBinding.bind() now looks its views up plainly. Kept for reference, not compiled.
import viewlookup.ViewFinder;

    // A missing child breaks out with its id, which names it in the error.
    int id;
    // ivIcon is looked up first; if both views are missing only iv_icon is named.
    missingId: {
      id = AppResources.id.iv_icon;
      ImageView ivIcon = ViewFinder.findChildView(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // tv_icon_mark is reached only once iv_icon was found, so it is named only when it alone is
      // missing.
      id = AppResources.id.tv_icon_mark;
      TextView tvIconMark = ViewFinder.findChildView(rootView, id);
      if (tvIconMark == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise ClassCastException.
      return new ToolbarItemViewBinding((ConstraintLayout) rootView, ivIcon, tvIconMark);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    /**
     * No binding is returned when either view is absent; this throw is the only other way out.
     */
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
