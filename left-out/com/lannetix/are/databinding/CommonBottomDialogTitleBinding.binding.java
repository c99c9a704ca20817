// Generated ViewBinding bind() code of CommonBottomDialogTitleBinding (first-commit text, lines 35-54 of
// com/lannetix/are/databinding/CommonBottomDialogTitleBinding.java); the build's CommonBottomDialogTitleBinding.bind() now looks its views up plainly. Kept for reference, not compiled.
import viewlookup.ViewFinder;

        // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException ahead of the missing-view check.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        /**
         * If tv_btn_close is missing, the chain stops at once and the other two are not searched.
         * id then still names tv_btn_close.
         */
        int id = AppResources.id.tv_btn_close;
        TextView tvBtnClose = (TextView) ViewFinder.findChildViewById(view, id);
        if (tvBtnClose != null) {
            id = AppResources.id.tv_btn_confirm;
            // These views are typed by plain casts, so a view of another type under one of these
            // IDs throws ClassCastException.
            TextView tvBtnConfirm = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvBtnConfirm != null) {
                id = AppResources.id.tv_dialog_title;
                TextView tvDialogTitle = (TextView) ViewFinder.findChildViewById(view, id);
                if (tvDialogTitle != null) {
                    // The same object fills both rootView and clTitleContainer.
                    return new CommonBottomDialogTitleBinding(constraintLayout, constraintLayout, tvBtnClose, tvBtnConfirm, tvDialogTitle);
                }
            }
        }
        // This is reached only when one of the three text views is missing. The message names that
        // view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
