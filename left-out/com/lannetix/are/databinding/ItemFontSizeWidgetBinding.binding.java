// Generated ViewBinding bind() code of ItemFontSizeWidgetBinding (first-commit text, lines 73-99 of
// com/lannetix/are/databinding/ItemFontSizeWidgetBinding.java); the build's ItemFontSizeWidgetBinding.bind() now looks its views up plainly. Kept for reference, not compiled.
import bindingutil.ViewFinder;

    /**
     * id holds the id of the lookup in progress, so a break leaves it set to the view that was not
     * found.
     */
    int id;
    /**
     * Lookups run bt_size, then cv, then v; the first null ends the block, so only that view is
     * named.
     */
    missingId: {
      id = AppResources.id.bt_size;
      AppCompatButton btSize = ViewFinder.findChildViewById(rootView, id);
      if (btSize == null) {
        break missingId;
      }

      id = AppResources.id.cv;
      CardView cv = ViewFinder.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = AppResources.id.v;
      // Found as a plain View, so any view type with this ID satisfies the lookup.
      View v = ViewFinder.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast runs last, so a root of the wrong type is only detected after all three children
      // have been found.
      return new ItemFontSizeWidgetBinding((ConstraintLayout) rootView, btSize, cv, v);
    }
    /**
     * Reached only through a break; the root's resources turn the saved id into its name.
     */
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
