// Generated ViewBinding bind() code that R8 inlined into SearchActivity; the build calls SearchResultsBinding.bind() instead.
// Kept for reference, not compiled.
import viewutil.ViewFinder;

        /**
         * Inflated with no parent. The root is cast to ConstraintLayout only at the return, after
         * every child check has passed.
         */
        View inflate = getLayoutInflater().inflate(2131558441, null, false);
        /**
         * missingId follows the lookup in progress, so the throw reports whichever child was found
         * absent first.
         */
        int missingId = 2131362104;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, 2131362104);
        if (frameLayout != null) {
            missingId = 2131362183;
            AppCompatImageView iconBack = (AppCompatImageView) ViewFinder.findChildViewById(inflate, 2131362183);
            if (iconBack != null) {
                missingId = 2131362185;
                AppCompatImageView themeBackground = (AppCompatImageView) ViewFinder.findChildViewById(inflate, 2131362185);
                if (themeBackground != null) {
                    missingId = 2131362253;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildViewById(inflate, 2131362253);
                    if (lottieAnimationView != null) {
                        missingId = 2131362255;
                        // Fetched as a plain View, because it is cast to ProgressBar only when
                        // wrapped below. A non-ProgressBar view here passes the null check and
                        // then fails with ClassCastException.
                        View progressView = ViewFinder.findChildViewById(inflate, 2131362255);
                        if (progressView != null) {
                            EmptyStateView emptyStateView = new EmptyStateView((ProgressBar) progressView, 11);
                            missingId = 2131362494;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, 2131362494);
                            if (recyclerView != null) {
                                missingId = 2131362588;
                                SearchView searchView = (SearchView) ViewFinder.findChildViewById(inflate, 2131362588);
                                if (searchView != null) {
                                    missingId = 2131362605;
                                    // The toolbar must be present, but it is only checked and not
                                    // passed on, so the binding has no toolbar field.
                                    if (((Toolbar) ViewFinder.findChildViewById(inflate, 2131362605)) != null) {
                                        // All eight required lookups succeeded; seven children go
                                        // into the binding, with the progress bar inside its
                                        // EmptyStateView wrapper.
                                        return new SearchResultsBinding((ConstraintLayout) inflate, frameLayout, iconBack, themeBackground, lottieAnimationView, emptyStateView, recyclerView, searchView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        /**
         * The failure message names the first absent child, through its resource name.
         */
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
