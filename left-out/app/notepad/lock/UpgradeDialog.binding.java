// Generated ViewBinding bind() code that R8 inlined into UpgradeDialog; the build calls
// ServiceHub.bind() instead. Kept for reference, not compiled.
// (First-commit text, verbatim; lines 43-87 of app/notepad/lock/UpgradeDialog.java.)
import views.ViewFinder;

        // Every required child view is looked up in turn; the first missing one is reported below.
        int id = 2131361932;
        /**
         * Only this button and one image view are kept for the binding. The other five lookups
         * just check that the view exists.
         */
        AppCompatButton button = (AppCompatButton) ViewFinder.findChildViewById(view, 2131361932);
        if (button != null) {
            id = 2131361968;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131361968) != null) {
                id = 2131362162;
                if ((LottieAnimationView) ViewFinder.findChildViewById(view, 2131362162) != null) {
                    id = 2131362203;
                    AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findChildViewById(view, 2131362203);
                    if (imageView != null) {
                        id = 2131362227;
                        if ((AppCompatImageView) ViewFinder.findChildViewById(view, 2131362227) != null) {
                            id = 2131362657;
                            if ((AppCompatTextView) ViewFinder.findChildViewById(view, 2131362657) != null) {
                                id = 2131362719;
                                if ((AppCompatTextView) ViewFinder.findChildViewById(view, 2131362719) != null) {
                                    // Control gets here only when all seven lookups succeed. The
                                    // passed-in view becomes the dialog content, so it must be a
                                    // ConstraintLayout or the cast throws.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    // The binding is stored before the listeners are attached
                                    // because both listeners reach their views through it.
                                    binding = new ServiceHub(root, button, imageView, 7);
                                    dialog.setContentView(root);

                                    FirebaseAnalytics.getInstance(requireContext());

                                    ((AppCompatImageView) binding.helper).setOnClickListener(new SyncCallback(this, 0));

                                    ((AppCompatButton) binding.context).setOnClickListener(new SyncCallback(this, 1));

                                    // The dialog is returned only after its content and both click
                                    // listeners are set. A missing view throws instead and no
                                    // dialog is returned.
                                    return dialog;
                                }
                            }
                        }
                    }
                }
            }
        }
        /**
         * Example: if the second image view is absent, id still holds 2131362227 here, so the
         * message names that resource.
         */
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
