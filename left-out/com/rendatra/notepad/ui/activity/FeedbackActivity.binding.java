// Generated ViewBinding bind() code that R8 inlined into FeedbackActivity; the build calls
// FeedbackBinding.bind() instead. Kept for reference, not compiled.
// (First-commit text, verbatim; lines 96-137 of com/rendatra/notepad/ui/activity/FeedbackActivity.java.)
import views.ViewFinder;

        // Every required child view is looked up in turn, and id tracks the last one tried so the
        // exception names the view that is missing.
        View viewInflate = getLayoutInflater().inflate(2131558437, null, false);
        int id = R.id.btnSubmit;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.find(viewInflate, R.id.btnSubmit);
        if (appCompatButton != null) {
            id = R.id.cltAction;
            if (((ConstraintLayout) ViewFinder.find(viewInflate, R.id.cltAction)) != null) {
                id = R.id.edtFeedback;
                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewFinder.find(viewInflate, R.id.edtFeedback);
                if (appCompatEditText != null) {
                    id = R.id.feedbackLoadingView;
                    if (((LottieAnimationView) ViewFinder.find(viewInflate, R.id.feedbackLoadingView)) != null) {
                        id = R.id.toolbarHolder;
                        View viewFind = ViewFinder.find(viewInflate, R.id.toolbarHolder);
                        if (viewFind != null) {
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
                                        View viewFind2 = ViewFinder.find(viewInflate, R.id.vFIllAction);
                                        if (viewFind2 != null) {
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
        // Reached only when one of the required views is missing from the layout; the message
        // carries its resource name.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
        throw nullPointerException;
