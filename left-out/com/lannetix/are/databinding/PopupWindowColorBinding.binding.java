// Generated ViewBinding bind() code of PopupWindowColorBinding (first-commit text, lines 58-73 of
// com/lannetix/are/databinding/PopupWindowColorBinding.java); the build's PopupWindowColorBinding.bind() now looks its views up plainly. Kept for reference, not compiled.
import viewlookup.ViewFinder;

    // A missing child breaks out with its id, which names it in the error.
    int id;
    // If rv_palette is absent the block breaks and its resource name goes into the thrown
    // exception.
    missingId: {
      // rv_palette is the only child checked; the binding holds just it and the root.
      id = AppResources.id.rv_palette;
      RecyclerView rvPalette = ViewFinder.findChildView(rootView, id);
      if (rvPalette == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException here.
      return new PopupWindowColorBinding((LinearLayout) rootView, rvPalette);
    }
    /**
     * Reached only when rv_palette is missing, since the block has a single break.
     */
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
