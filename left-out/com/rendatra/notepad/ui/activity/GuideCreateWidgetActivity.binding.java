// Generated ViewBinding bind() code that R8 inlined into GuideCreateWidgetActivity; the build calls
// PhotoGridBinding.bind() instead. Kept for reference, not compiled.
// (First-commit text, verbatim; lines 36-92 of com/rendatra/notepad/ui/activity/GuideCreateWidgetActivity.java.)
import views.ViewFinder;

        /**
         * The layout is inflated with a null parent and attachToRoot false, so its root comes back
         * detached and the caller must attach it; the same root is cast to ConstraintLayout only
         * when the binding is built.
         */
        View viewInflate = getLayoutInflater().inflate(2131558438, null, false);
        /**
         * Before each lookup, id is set to the id of the view about to be looked up. A null result
         * falls out of the nesting to the throw, which reports that id. For example, if
         * photo_center is absent, id was last set to R.id.photo_center, and that name appears in
         * the message.
         */
        int id = R.id.photo_badge;
        RoundedImageView roundedImageView = (RoundedImageView) ViewFinder.find(viewInflate, R.id.photo_badge);
        if (roundedImageView != null) {
            id = R.id.photo_bottom;
            RoundedImageView roundedImageView2 = (RoundedImageView) ViewFinder.find(viewInflate, R.id.photo_bottom);
            if (roundedImageView2 != null) {
                id = R.id.photo_center;
                RoundedImageView roundedImageView3 = (RoundedImageView) ViewFinder.find(viewInflate, R.id.photo_center);
                if (roundedImageView3 != null) {
                    id = R.id.photo_left;
                    RoundedImageView roundedImageView4 = (RoundedImageView) ViewFinder.find(viewInflate, R.id.photo_left);
                    if (roundedImageView4 != null) {
                        id = R.id.photo_right;
                        RoundedImageView roundedImageView5 = (RoundedImageView) ViewFinder.find(viewInflate, R.id.photo_right);
                        if (roundedImageView5 != null) {
                            id = R.id.photo_top;
                            RoundedImageView roundedImageView6 = (RoundedImageView) ViewFinder.find(viewInflate, R.id.photo_top);
                            if (roundedImageView6 != null) {
                                id = R.id.toolbarHolder;
                                View viewFind = ViewFinder.find(viewInflate, R.id.toolbarHolder);
                                if (viewFind != null) {
                                    // The Toolbar cast runs only after the null check. A view of
                                    // another type fails with ClassCastException, not with the
                                    // missing-view message. The binding stores the ToolbarHolder
                                    // wrapper, not the raw Toolbar.
                                    ToolbarHolder toolbarHolder = new ToolbarHolder((Toolbar) viewFind);
                                    id = R.id.tv1;
                                    // tv1 through tv6 must all be present or binding fails. Each
                                    // is only null-checked and then dropped, so none of the six
                                    // can be reached through the returned binding.
                                    if (((TextView) ViewFinder.find(viewInflate, R.id.tv1)) != null) {
                                        id = R.id.tv2;
                                        if (((TextView) ViewFinder.find(viewInflate, R.id.tv2)) != null) {
                                            id = R.id.tv3;
                                            if (((TextView) ViewFinder.find(viewInflate, R.id.tv3)) != null) {
                                                id = R.id.tv4;
                                                if (((TextView) ViewFinder.find(viewInflate, R.id.tv4)) != null) {
                                                    id = R.id.tv5;
                                                    if (((TextView) ViewFinder.find(viewInflate, R.id.tv5)) != null) {
                                                        id = R.id.tv6;
                                                        if (((TextView) ViewFinder.find(viewInflate, R.id.tv6)) != null) {
                                                            // This is reached only when all thirteen lookups
                                                            // succeed: six photos, the toolbar and six texts.
                                                            // The binding keeps the root, the six photos and the
                                                            // holder.
                                                            return new PhotoGridBinding((ConstraintLayout) viewInflate, roundedImageView, roundedImageView2, roundedImageView3, roundedImageView4, roundedImageView5, roundedImageView6, toolbarHolder);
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
         * getResourceName turns the numeric id into its full resource name for the message.
         * Callers see a plain NullPointerException, not a dedicated exception type.
         */
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
        throw nullPointerException;
