// Generated ViewBinding bind() code of ViewColorPaletteBinding (first-commit text, lines 58-72 of
// com/lannetix/are/databinding/ViewColorPaletteBinding.java); the build's ViewColorPaletteBinding.bind() now looks its views up plainly. Kept for reference, not compiled.
import viewlookup.ViewFinder;

    // A missing child breaks out with its id, which names it in the error.
    int id;
    // A missing ll_color_container breaks out and is reported by name.
    missingId: {
      // The palette binding needs only this one child beside its HorizontalScrollView root.
      id = AppResources.id.ll_color_container;
      LinearLayout llColorContainer = ViewFinder.findChildView(rootView, id);
      if (llColorContainer == null) {
        break missingId;
      }

      // The root must be a HorizontalScrollView, or this cast throws ClassCastException.
      return new ViewColorPaletteBinding((HorizontalScrollView) rootView, llColorContainer);
    }
    /**
     * Only the ll_color_container lookup can break, so the name is always that ID's.
     */
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
