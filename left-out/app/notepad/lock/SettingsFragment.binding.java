// Generated ViewBinding bind() code that R8 inlined into SettingsFragment.createBinding (layout
// 2131558503, the Style tab); the fragment calls SectionListBinding.bind() instead. Kept for reference,
// not compiled. (First-commit text, verbatim; line 27 and lines 232-309 of app/notepad/lock/SettingsFragment.java.)
import views.ViewFinder;

        /**
         * The layout is inflated with attachToRoot false, so the result is the layout's own top
         * view rather than the container. Every lookup below searches beneath that view.
         */
        View findViewById = inflater.inflate(2131558503, container, false);
        /**
         * missingId is set to each ID just before that ID is looked up. When any check fails and
         * control drops out of the nested ifs, it still holds the ID that was not found, and the
         * error at the end reports that ID.
         */
        int missingId = 2131362255;
        View progressView = ViewFinder.findView(findViewById, 2131362255);
        if (progressView != null) {
            // The binding takes this wrapper rather than the raw ProgressBar. The 11 is passed
            // through unchanged.
            EmptyStateView viewStateBinding = new EmptyStateView((ProgressBar) progressView, 11);
            missingId = 2131362272;
            // Some views are only checked for presence and then dropped. The layout must contain
            // them, but the binding keeps no reference to them.
            if (((LinearLayout) ViewFinder.findView(findViewById, 2131362272)) != null) {
                missingId = 2131362284;
                if (((LinearLayout) ViewFinder.findView(findViewById, 2131362284)) != null) {
                    missingId = 2131362305;
                    if (((LinearLayout) ViewFinder.findView(findViewById, 2131362305)) != null) {
                        missingId = 2131362308;
                        // The four LinearLayouts kept from here on go to the binding constructor
                        // in the same order they are found.
                        LinearLayout sectionOne = (LinearLayout) ViewFinder.findView(findViewById, 2131362308);
                        if (sectionOne != null) {
                            missingId = 2131362309;
                            LinearLayout sectionTwo = (LinearLayout) ViewFinder.findView(findViewById, 2131362309);
                            if (sectionTwo != null) {
                                missingId = 2131362310;
                                LinearLayout sectionThree = (LinearLayout) ViewFinder.findView(findViewById, 2131362310);
                                if (sectionThree != null) {
                                    missingId = 2131362312;
                                    LinearLayout sectionFour = (LinearLayout) ViewFinder.findView(findViewById, 2131362312);
                                    if (sectionFour != null) {
                                        missingId = 2131362495;
                                        // The three RecyclerViews are required and kept. If a view
                                        // with one of these IDs is not a RecyclerView, the cast
                                        // throws ClassCastException instead of the missing-view
                                        // error.
                                        RecyclerView listOne = (RecyclerView) ViewFinder.findView(findViewById, 2131362495);
                                        if (listOne != null) {
                                            missingId = 2131362500;
                                            RecyclerView listTwo = (RecyclerView) ViewFinder.findView(findViewById, 2131362500);
                                            if (listTwo != null) {
                                                missingId = 2131362506;
                                                RecyclerView listThree = (RecyclerView) ViewFinder.findView(findViewById, 2131362506);
                                                if (listThree != null) {
                                                    missingId = 2131362658;
                                                    if (((AppCompatTextView) ViewFinder.findView(findViewById, 2131362658)) != null) {
                                                        missingId = 2131362673;
                                                        if (((AppCompatTextView) ViewFinder.findView(findViewById, 2131362673)) != null) {
                                                            missingId = 2131362674;
                                                            if (((AppCompatTextView) ViewFinder.findView(findViewById, 2131362674)) != null) {
                                                                missingId = 2131362675;
                                                                if (((AppCompatTextView) ViewFinder.findView(findViewById, 2131362675)) != null) {
                                                                    missingId = 2131362676;
                                                                    // This is the only text view kept for the binding.
                                                                    // The other eight are presence checks.
                                                                    AppCompatTextView titleView = (AppCompatTextView) ViewFinder.findView(findViewById, 2131362676);
                                                                    if (titleView != null) {
                                                                        missingId = 2131362711;
                                                                        if (((AppCompatTextView) ViewFinder.findView(findViewById, 2131362711)) != null) {
                                                                            missingId = 2131362716;
                                                                            if (((AppCompatTextView) ViewFinder.findView(findViewById, 2131362716)) != null) {
                                                                                missingId = 2131362717;
                                                                                if (((AppCompatTextView) ViewFinder.findView(findViewById, 2131362717)) != null) {
                                                                                    missingId = 2131362718;
                                                                                    if (((AppCompatTextView) ViewFinder.findView(findViewById, 2131362718)) != null) {
                                                                                        // Control gets here only when all twenty lookups
                                                                                        // succeed. The root is cast to ConstraintLayout, so
                                                                                        // the layout's top-level view must be one, or the
                                                                                        // cast throws.
                                                                                        return new SectionListBinding((ConstraintLayout) findViewById, viewStateBinding, sectionOne, sectionTwo, sectionThree, sectionFour, listOne, listTwo, listThree, titleView);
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
                            }
                        }
                    }
                }
            }
        }
        /**
         * Example: if the third RecyclerView is absent, missingId still holds 2131362506 when
         * control reaches here, so the message carries that ID's resource name. getResourceName
         * throws its own not-found exception if the resources do not know the ID.
         */
        String rn = findViewById.getResources().getResourceName(missingId);
        /**
         * A layout that lacks a required view ends here, so the caller never receives a partly
         * filled binding.
         */
        throw new NullPointerException("Missing required view with ID: ".concat(rn));
