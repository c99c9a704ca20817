// Generated ViewBinding bind() code that R8 inlined into FeedbackDialogFragment; the build calls
// FeedbackBinding.bindSheet() instead (the dialog's own steps, content view and button listeners,
// stay in the class). Kept for reference, not compiled.
// (First-commit text, verbatim; lines 41-83 of app/notepad/lock/FeedbackDialogFragment.java.)
import views.ViewFinder;

    View view = getLayoutInflater().inflate(2131558497, null, false);
    /**
     * i is set before each of the five lookups, which run in ascending id order, so the message
     * names the first absent view.
     */
    int i = 2131361920;
    AppCompatButton btnCamera = (AppCompatButton) ViewFinder.find(view, 2131361920);
    if (btnCamera != null) {
      i = 2131361924;
      AppCompatButton btnCancel = (AppCompatButton) ViewFinder.find(view, 2131361924);
      if (btnCancel != null) {
        i = 2131361930;
        AppCompatButton btnGallery = (AppCompatButton) ViewFinder.find(view, 2131361930);
        if (btnGallery != null) {
          i = 2131361953;
          // This view is only null-checked. The binding keeps the other four found views.
          if (((ConstraintLayout) ViewFinder.find(view, 2131361953)) != null) {
            i = 2131362729;
            View viewGrabber = ViewFinder.find(view, 2131362729);
            if (viewGrabber != null) {
              ConstraintLayout root = (ConstraintLayout) view;
              // The binding is stored in the field before any listener is set, because the
              // listeners below are attached through this.binding read back into b.
              this.binding = new FeedbackBinding(root, btnCamera, btnCancel, btnGallery, viewGrabber, 4);
              dialog.setContentView(root);
              FeedbackBinding b = this.binding;
              if (b != null) {
                // The single local activeCamera is reused. Listeners built with 0, 1 and 2 go to
                // the camera, gallery and cancel buttons, in that order.
                FeedbackPickerListener activeCamera = new FeedbackPickerListener(this, 0);
                ((AppCompatButton) b.cameraButton).setOnClickListener(activeCamera);
                activeCamera = new FeedbackPickerListener(this, 1);
                ((AppCompatButton) b.galleryButton).setOnClickListener(activeCamera);
                activeCamera = new FeedbackPickerListener(this, 2);
                ((AppCompatButton) b.cancelButton).setOnClickListener(activeCamera);
              } else {
                Checks.throwUninitializedPropertyAccessException("binding");
                // throw null ends the branch for the compiler. If it were reached, Java would
                // raise a NullPointerException.
                throw null;
              }
              // The dialog is returned with its content view and three listeners in place.
              return dialog;
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
