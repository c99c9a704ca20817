// Generated ViewBinding bind() code that R8 inlined into FeedbackActivity; the build calls
// FeedbackBinding.bind() (the screen) and ChooseImageBinding.bind() (the image-source sheet of
// showChoiceDialog, whose own steps stay in the class) instead. Kept for reference, not compiled.
// (First-commit text, verbatim; lines 96-137 and 209-247 of com/rendatra/notepad/ui/activity/FeedbackActivity.java.)
import views.ViewFinder;

        /**
         * Inflated with no parent and not attached, so every lookup below searches only this
         * detached tree.
         */
        View viewInflate = getLayoutInflater().inflate(2131558437, null, false);
        /**
         * id is set to each view's id before its find, so a null result drops out of the nested
         * ifs with id naming that view. For example, a missing rclReasonsFeedback reports
         * R.id.rclReasonsFeedback.
         */
        int id = R.id.btnSubmit;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.find(viewInflate, R.id.btnSubmit);
        if (appCompatButton != null) {
            id = R.id.cltAction;
            // cltAction, feedbackLoadingView and viewFocus are presence checks only; their views
            // are not kept.
            if (((ConstraintLayout) ViewFinder.find(viewInflate, R.id.cltAction)) != null) {
                id = R.id.edtFeedback;
                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewFinder.find(viewInflate, R.id.edtFeedback);
                if (appCompatEditText != null) {
                    id = R.id.feedbackLoadingView;
                    if (((LottieAnimationView) ViewFinder.find(viewInflate, R.id.feedbackLoadingView)) != null) {
                        id = R.id.toolbarHolder;
                        View viewFind = ViewFinder.find(viewInflate, R.id.toolbarHolder);
                        if (viewFind != null) {
                            // The toolbar is wrapped as soon as it is found, and the wrapper is
                            // dropped if a later lookup fails.
                            ToolbarHolder toolbarHolder = new ToolbarHolder((Toolbar) viewFind);
                            id = R.id.viewFocus;
                            if (((LinearLayout) ViewFinder.find(viewInflate, R.id.viewFocus)) != null) {
                                id = R.id.rclReasonsFeedback;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(viewInflate, R.id.rclReasonsFeedback);
                                if (recyclerView != null) {
                                    id = R.id.rclUploadImages;
                                    RecyclerView recyclerView2 = (RecyclerView) ViewFinder.find(viewInflate, R.id.rclUploadImages);
                                    if (recyclerView2 != null) {
                                        id = R.id.vFIllAction;
                                        // vFIllAction is kept as a plain View with no cast, so any
                                        // view class is accepted under that id.
                                        View viewFind2 = ViewFinder.find(viewInflate, R.id.vFIllAction);
                                        if (viewFind2 != null) {
                                            // The root is the inflated view cast to
                                            // ConstraintLayout; the other six arguments follow
                                            // lookup order.
                                            return new FeedbackBinding((ConstraintLayout) viewInflate, appCompatButton, appCompatEditText, toolbarHolder, recyclerView, recyclerView2, viewFind2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        /**
         * Reached only when a find returned null; getResourceName turns id into the
         * package-qualified name shown in the message.
         */
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
        throw nullPointerException;

        /**
         * Builds the image-source sheet from a second layout and shows it, returning early on
         * success.
         */
        View viewInflate = getLayoutInflater().inflate(2131558476, null, false);
        /**
         * The loading-view id is looked up again, this time inside the sheet layout; id once more
         * tracks the lookup in progress for the error message.
         */
        int id = R.id.feedbackLoadingView;
        if (((LottieAnimationView) ViewFinder.find(viewInflate, R.id.feedbackLoadingView)) != null) {
            id = R.id.btnChoice1;
            // btnChoice1 is kept to receive the first choice listener; tvChoice1 below is only
            // checked for presence.
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.find(viewInflate, R.id.btnChoice1);
            if (appCompatImageView != null) {
                id = R.id.tvChoice1;
                if (((TextView) ViewFinder.find(viewInflate, R.id.tvChoice1)) != null) {
                    id = R.id.tvChoice2;
                    TextView textView = (TextView) ViewFinder.find(viewInflate, R.id.tvChoice2);
                    if (textView != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) viewInflate;
                        SheetDialog sheetDialog = new SheetDialog(0, this);
                        // Reads one boolean attribute, index 0 of the single-element array, from
                        // the dialog context's theme, defaulting to false when the theme does not
                        // set it.
                        sheetDialog.edgeToEdge = sheetDialog.getContext().getTheme().obtainStyledAttributes(new int[]{2130969080})
                                .getBoolean(0, false);
                        Window window = sheetDialog.getWindow();
                        // The null check skips the background change when the dialog has no
                        // window.
                        if (window != null) {
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        sheetDialog.setContentView(relativeLayout);
                        // Not cancelable, so the back key and taps outside the sheet do not
                        // dismiss it.
                        sheetDialog.setCancelable(false);
                        // Both listeners get the dialog and this activity; the third argument, 0
                        // or 1, is what tells the two choices apart.
                        appCompatImageView.setOnClickListener(new ChoiceClickListener(sheetDialog, this, 0));
                        textView.setOnClickListener(new ChoiceClickListener(sheetDialog, this, 1));
                        sheetDialog.show();
                        // Returning here keeps the throw below for the failure path only.
                        return;
                    }
                }
            }
        }
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
        throw nullPointerException;
