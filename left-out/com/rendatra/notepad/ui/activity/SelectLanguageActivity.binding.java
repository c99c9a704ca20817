// Generated ViewBinding bind() code that R8 inlined into SelectLanguageActivity; the build calls
// ShimmerListBinding.bind() instead. Kept for reference, not compiled.
// (First-commit text, verbatim; lines 75-104 of com/rendatra/notepad/ui/activity/SelectLanguageActivity.java.)
import viewutil.ViewFinder;

        /**
         * The root is inflated detached and cast to ConstraintLayout only when the binding is
         * constructed.
         */
        View inflate = getLayoutInflater().inflate(2131558442, null, false);
        /**
         * Each step sets missingId before looking that id up. Whichever lookup first returns null
         * leaves its id here for the message.
         */
        int missingId = 2131361963;
        ConstraintLayout adProposalArea = (ConstraintLayout) ViewFinder.findChildViewById(inflate, 2131361963);
        if (adProposalArea != null) {
            missingId = 2131361988;
            ConstraintLayout header = (ConstraintLayout) ViewFinder.findChildViewById(inflate, 2131361988);
            if (header != null) {
                missingId = 2131362104;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, 2131362104);
                if (frameLayout != null) {
                    missingId = 2131362232;
                    AppCompatImageView icon = (AppCompatImageView) ViewFinder.findChildViewById(inflate, 2131362232);
                    if (icon != null) {
                        missingId = 2131362494;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, 2131362494);
                        if (recyclerView != null) {
                            missingId = 2131362535;
                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.findChildViewById(inflate, 2131362535);
                            if (shimmerFrameLayout != null) {
                                missingId = 2131362605;
                                // The toolbar is required, so binding fails without it, yet it is
                                // not stored; the binding holds six children.
                                if (((Toolbar) ViewFinder.findChildViewById(inflate, 2131362605)) != null) {
                                    // This is reached only when all seven lookups returned
                                    // non-null, in the fixed order shown.
                                    return new ShimmerListBinding((ConstraintLayout) inflate, adProposalArea, header, frameLayout, icon, recyclerView, shimmerFrameLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        /**
         * The message resolves missingId to a resource name, so it names the absent view.
         */
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
