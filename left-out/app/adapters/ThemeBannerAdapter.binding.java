// Generated ViewBinding bind() code that R8 inlined into ThemeBannerAdapter; the adapter now builds its
// StateHolder binding plainly with findViewById instead. Kept for reference, not compiled.
// (First-commit text, verbatim; lines 54-72 of app/adapters/ThemeBannerAdapter.java.)
import app.views.ViewFinder;

        View view = StringBuilders.inflate(viewGroup, R.layout.banner_item, viewGroup, false);
        // Id of the view being looked up, reported if it is missing.
        int missingId = R.id.bgBorderImage;
        MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.bgBorderImage);
        if (materialCardView != null) {
            // The reported id moves forward so the exception names the first child that could not
            // be found.
            missingId = R.id.bgImage;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.bgImage);
            if (appCompatImageView != null) {
                // The cast requires the layout's root to be a ConstraintLayout; any other root
                // fails here with ClassCastException, not with the missing-view message below.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                StateHolder stateHolder = new StateHolder(constraintLayout, materialCardView, appCompatImageView, 11);
                return new SimpleViewHolder(stateHolder);
            }
        }
        // A layout missing either child fails at creation with its resource name, not later as a
        // null view at bind time.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
