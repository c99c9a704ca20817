// Generated ViewBinding bind() code of ItemSizeBinding (first-commit text, lines 56-73 of
// com/lannetix/are/databinding/ItemSizeBinding.java); the build's ItemSizeBinding.bind() now looks its views up plainly. Kept for reference, not compiled.
import viewlookup.ViewFinder;

    // A missing child breaks out with its id, which names it in the error.
    int id;
    // The block ends either in a return or a break; a break means tv_size was not found under the
    // root.
    missingId: {
      // id is set before the lookup, so a break carries tv_size's id to the message.
      id = AppResources.id.tv_size;
      TextView tvSize = ViewFinder.findChildView(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise ClassCastException rather than the missing-view
      // error.
      return new ItemSizeBinding((CardView) rootView, tvSize);
    }
    // getResourceName turns the saved id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    /**
     * The only other exit from the method; no binding is created when tv_size is absent.
     */
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
