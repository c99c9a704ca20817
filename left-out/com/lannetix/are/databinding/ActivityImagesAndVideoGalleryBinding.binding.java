// Generated ViewBinding bind() code of ActivityImagesAndVideoGalleryBinding (first-commit text, lines 46-74 of
// com/lannetix/are/databinding/ActivityImagesAndVideoGalleryBinding.java); the build's ActivityImagesAndVideoGalleryBinding.bind() now looks its views up plainly. Kept for reference, not compiled.
import viewlookup.ViewFinder;

        /**
         * id is reassigned before each lookup, so when a lookup returns null, id still names that
         * view for the exception at the end, and later views are never looked up.
         */
        int id = AppResources.id.cl_title_container;
        ConstraintLayout clTitleContainer = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
        if (clTitleContainer != null) {
            id = AppResources.id.iv_btn_back;
            ImageView ivBtnBack = (ImageView) ViewFinder.findChildViewById(view, id);
            if (ivBtnBack != null) {
                id = AppResources.id.rv_medias;
                RecyclerView rvMedias = (RecyclerView) ViewFinder.findChildViewById(view, id);
                if (rvMedias != null) {
                    id = AppResources.id.tv_btn_complete;
                    TextView tvBtnComplete = (TextView) ViewFinder.findChildViewById(view, id);
                    if (tvBtnComplete != null) {
                        id = AppResources.id.tv_btn_full_size;
                        TextView tvBtnFullSize = (TextView) ViewFinder.findChildViewById(view, id);
                        if (tvBtnFullSize != null) {
                            id = AppResources.id.tv_pick_count;
                            TextView tvPickCount = (TextView) ViewFinder.findChildViewById(view, id);
                            if (tvPickCount != null) {
                                // Reached only when all six lookups succeeded; the root itself is
                                // cast to ConstraintLayout and passed first, so a root of another
                                // type throws ClassCastException here.
                                return new ActivityImagesAndVideoGalleryBinding((ConstraintLayout) view, clTitleContainer, ivBtnBack, rvMedias, tvBtnComplete, tvBtnFullSize, tvPickCount);
                            }
                        }
                    }
                }
            }
        }
        /**
         * getResourceName turns the failing numeric id into its resource name for the message; a
         * missing view throws a NullPointerException and binding never returns null.
         */
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
