// Generated ViewBinding bind() code of ItemColorBinding (first-commit text, lines 62-71 of
// com/lannetix/are/databinding/ItemColorBinding.java); the build's ItemColorBinding.bind() now looks its views up plainly. Kept for reference, not compiled.
import bindingutil.ViewFinder;

    // Throws at once if iv is absent. A root that is not a CardView makes the cast below throw
    // ClassCastException.
    int id = AppResources.id.iv;
    ImageView iv = ViewFinder.findChildViewById(rootView, id);
    if (iv == null) {
      // The id is turned into its resource name, so the message names the missing view rather than
      // a bare number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemColorBinding((CardView) rootView, iv);
