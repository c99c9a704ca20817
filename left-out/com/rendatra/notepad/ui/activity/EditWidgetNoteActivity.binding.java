// Generated ViewBinding bind() code that R8 inlined into EditWidgetNoteActivity; the build calls
// ActivityEditWidgetNoteBinding.bind() instead. Kept for reference, not compiled.
// (First-commit text, verbatim; line 97 (the method's comment) and lines 101-163 of com/rendatra/notepad/ui/activity/EditWidgetNoteActivity.java.)
import views.ViewFinder;

    // Binds every required child view and reports the first one that is missing.
        View view = getLayoutInflater().inflate(2131558435, null, false);
        /**
         * missingId is advanced before each find, so when one returns null the nested ifs all fail
         * and the throw at the end names that id. For example, a null at 2131362497 reports
         * 2131362497.
         */
        int missingId = 2131361927;
        /**
         * Eight lookups are stored and handed to the binding along with the root; the other six
         * only prove that the view exists.
         */
        AppCompatButton button = (AppCompatButton) ViewFinder.find(view, 2131361927);
        if (button != null) {
            missingId = 2131361982;
            // A cast of a null result is harmless, so this is a presence test; a view of another
            // class under this id would fail with ClassCastException instead.
            if ((ConstraintLayout) ViewFinder.find(view, 2131361982) != null) {
                missingId = 2131362105;
                FrameLayout frame = (FrameLayout) ViewFinder.find(view, 2131362105);
                if (frame != null) {
                    missingId = 2131362183;
                    AppCompatImageView imageView = (AppCompatImageView) ViewFinder.find(view, 2131362183);
                    if (imageView != null) {
                        missingId = 2131362496;
                        // The three lists are bound separately and passed to the binding in this
                        // lookup order.
                        RecyclerView firstList = (RecyclerView) ViewFinder.find(view, 2131362496);
                        if (firstList != null) {
                            missingId = 2131362497;
                            RecyclerView secondList = (RecyclerView) ViewFinder.find(view, 2131362497);
                            if (secondList != null) {
                                missingId = 2131362501;
                                RecyclerView thirdList = (RecyclerView) ViewFinder.find(view, 2131362501);
                                if (thirdList != null) {
                                    missingId = 2131362512;
                                    AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewFinder.find(view, 2131362512);
                                    if (seekBar != null) {
                                        missingId = 2131362605;
                                        // The toolbar is only checked for presence; it is neither
                                        // wrapped nor kept.
                                        if ((Toolbar) ViewFinder.find(view, 2131362605) != null) {
                                            missingId = 2131362643;
                                            if ((AppCompatTextView) ViewFinder.find(view, 2131362643) != null) {
                                                missingId = 2131362697;
                                                if ((AppCompatTextView) ViewFinder.find(view, 2131362697) != null) {
                                                    missingId = 2131362698;
                                                    // Of the five text views, only this one is kept; the
                                                    // others are checked and dropped.
                                                    AppCompatTextView textView = (AppCompatTextView) ViewFinder.find(view,
                                                            2131362698);
                                                    if (textView != null) {
                                                        missingId = 2131362711;
                                                        if ((AppCompatTextView) ViewFinder.find(view, 2131362711) != null) {
                                                            missingId = 2131362713;
                                                            if ((AppCompatTextView) ViewFinder.find(view, 2131362713) != null) {
                                                                // The root is the inflated view itself, cast without
                                                                // a lookup; the nine arguments follow the
                                                                // constructor order, root first, then the kept views
                                                                // in lookup order.
                                                                return new ActivityEditWidgetNoteBinding((ConstraintLayout) view,
                                                                        button, frame, imageView, firstList, secondList,
                                                                        thirdList, seekBar, textView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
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
         * Reached only on a failed lookup, since the success path returns. getResourceName gives
         * the package-qualified name for the message and throws Resources.NotFoundException for an
         * id it does not know.
         */
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
