// Generated ViewBinding bind() code (layout fragment_background) that R8 inlined into
// BackgroundFragment.onCreateView, as it stood in the first commit; the build calls
// ExperimentState.bindBackgroundGrid() instead. The grid's own code stays in BackgroundFragment.java.
// Kept for reference, not compiled.
import views.ViewFinder;

        View inflate = inflater.inflate(2131558491, container, false);
        /**
         * missingId is updated before each lookup, so the error names the view that failed.
         */
        int missingId = 2131362450;
        ProgressBar loadingView = (ProgressBar) ViewFinder.findView(inflate, 2131362450);
        if (loadingView != null) {
            missingId = 2131362494;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(inflate, 2131362494);
            if (recyclerView != null) {
                // loadingView is only checked to exist and is not passed into the binding.
                this.binding = new ExperimentState((ConstraintLayout) inflate, recyclerView, 6, false);
                // ... the grid code, kept in BackgroundFragment.java ...
                return root;
            }
        }
        // missingId names the first view the lookup failed on.
        String rn = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(rn));
