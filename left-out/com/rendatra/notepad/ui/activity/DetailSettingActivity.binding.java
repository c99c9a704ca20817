// Generated ViewBinding bind() code that R8 inlined into DetailSettingActivity (layout
// activity_detail_setting); the activity calls ActivityDetailSettingBinding.bind() instead. Kept for
// reference, not compiled. (First-commit text, verbatim; line 6 and lines 107-166 of
// com/rendatra/notepad/ui/activity/DetailSettingActivity.java.)
import views.ViewFinder;

        /**
         * Inflated detached from any parent; the same view later becomes the binding's root, cast
         * to ConstraintLayout.
         */
        View view = getLayoutInflater().inflate(2131558433, null, false);
        /**
         * missingId is moved forward before every find, so a null lookup falls out of all the
         * nested ifs with missingId naming that view. For example, a missing 2131362293 leaves
         * missingId at 2131362293, and the throw below reports it.
         */
        int missingId = 2131361971;
        if ((ConstraintLayout) ViewFinder.find(view, 2131361971) != null) {
            missingId = 2131361972;
            if ((ConstraintLayout) ViewFinder.find(view, 2131361972) != null) {
                missingId = 2131362256;
                // The toolbar is fetched as a plain View and is cast to Toolbar only after the
                // null check, when it is wrapped.
                View toolbarView = ViewFinder.find(view, 2131362256);
                if (toolbarView != null) {
                    // The holder is built as soon as the toolbar is found, before the row lookups;
                    // if any later lookup fails, it is dropped with the rest.
                    ToolbarHolder toolbarHolder = new ToolbarHolder((Toolbar) toolbarView);
                    missingId = 2131362270;
                    // All seven rows are handed to the binding, so each one is stored in its own
                    // variable rather than only checked.
                    LinearLayout firstRow = (LinearLayout) ViewFinder.find(view, 2131362270);
                    if (firstRow != null) {
                        missingId = 2131362286;
                        LinearLayout secondRow = (LinearLayout) ViewFinder.find(view, 2131362286);
                        if (secondRow != null) {
                            missingId = 2131362293;
                            LinearLayout thirdRow = (LinearLayout) ViewFinder.find(view, 2131362293);
                            if (thirdRow != null) {
                                missingId = 2131362294;
                                LinearLayout fourthRow = (LinearLayout) ViewFinder.find(view, 2131362294);
                                if (fourthRow != null) {
                                    missingId = 2131362295;
                                    LinearLayout fifthRow = (LinearLayout) ViewFinder.find(view, 2131362295);
                                    if (fifthRow != null) {
                                        missingId = 2131362298;
                                        LinearLayout sixthRow = (LinearLayout) ViewFinder.find(view, 2131362298);
                                        if (sixthRow != null) {
                                            missingId = 2131362301;
                                            LinearLayout seventhRow = (LinearLayout) ViewFinder.find(view, 2131362301);
                                            if (seventhRow != null) {
                                                missingId = 2131362677;
                                                // The two text views are only checked for presence;
                                                // their references are not passed on.
                                                if ((AppCompatTextView) ViewFinder.find(view, 2131362677) != null) {
                                                    missingId = 2131362688;
                                                    if ((AppCompatTextView) ViewFinder.find(view, 2131362688) != null) {
                                                        // Arguments go in the constructor's order: root,
                                                        // toolbar holder, then the rows in the order they
                                                        // were looked up.
                                                        return new ActivityDetailSettingBinding((ConstraintLayout) view,
                                                                toolbarHolder, firstRow, secondRow, thirdRow, fourthRow,
                                                                fifthRow, sixthRow, seventhRow);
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
         * Reached only when a lookup returned null, since the success path returns above.
         */
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
