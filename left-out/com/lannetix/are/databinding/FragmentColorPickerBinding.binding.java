// Generated ViewBinding bind() code of FragmentColorPickerBinding (first-commit text, lines 71-90 of
// com/lannetix/are/databinding/FragmentColorPickerBinding.java); the build's FragmentColorPickerBinding.bind() now looks its views up plainly. Kept for reference, not compiled.
import bindingutil.ViewFinder;

    int id;
    missingId: {
      // Only two views are required. If rv is missing, tv_title is never searched and the message
      // names rv.
      id = AppResources.id.rv;
      RecyclerView rv = ViewFinder.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root other than a RelativeLayout throws ClassCastException here, after both lookups have
      // passed.
      return new FragmentColorPickerBinding((RelativeLayout) rootView, rv, tvTitle);
    }
    // id still names the lookup that failed, because it is reassigned only just before each
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
