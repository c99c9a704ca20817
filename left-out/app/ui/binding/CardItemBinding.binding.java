// Generated ViewBinding bind() code that R8 inlined into CardItemBinding; the build calls
// CardItemBinding.bind() instead. Kept for reference, not compiled.
// (First-commit text, verbatim; lines 40-102 of app/ui/binding/CardItemBinding.java.)
import views.ViewFinder;

        /**
         * Inflates the layout without attaching it to viewGroup, so the caller decides when to add
         * it; the root is later cast to ConstraintLayout when the binding is built.
         */
        View inflate = layoutInflater.inflate(2131558522, viewGroup, false);
        /**
         * i always holds the ID of the view being looked up at that moment, so if a lookup returns
         * null, the exception at the end reports exactly that view.
         */
        int i = 2131361953;
        /**
         * This child is only checked for presence and is not passed to the binding, but if it is
         * missing the bind still fails.
         */
        if (((ConstraintLayout) ViewFinder.findChildViewById(inflate, i)) != null) {
            i = 2131362027;
            CardView cardView = (CardView) ViewFinder.findChildViewById(inflate, i);
            if (cardView != null) {
                i = 2131362162;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(inflate, i);
                if (appCompatImageView != null) {
                    i = 2131362187;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(inflate, i);
                    if (appCompatImageView2 != null) {
                        i = 2131362224;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildViewById(inflate, i);
                        if (appCompatImageView3 != null) {
                            i = 2131362234;
                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findChildViewById(inflate, i);
                            if (appCompatImageView4 != null) {
                                i = 2131362268;
                                // Like the first ConstraintLayout, this child must exist but is
                                // not kept in the binding.
                                if (((ConstraintLayout) ViewFinder.findChildViewById(inflate, i)) != null) {
                                    i = 2131362499;
                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, i);
                                    if (recyclerView != null) {
                                        i = 2131362667;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(inflate, i);
                                        if (appCompatTextView != null) {
                                            i = 2131362668;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(inflate, i);
                                            if (appCompatTextView2 != null) {
                                                i = 2131362713;
                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChildViewById(inflate, i);
                                                if (appCompatTextView3 != null) {
                                                    i = 2131362729;
                                                    // No cast here, so a view of any type with this ID
                                                    // satisfies the lookup.
                                                    View divider = ViewFinder.findChildViewById(inflate, i);
                                                    if (divider != null) {
                                                        // Reached only when all twelve lookups found a view;
                                                        // the root plus ten found children go to the
                                                        // constructor, along with a trailing 0 that is
                                                        // passed as is.
                                                        return new CardItemBinding((ConstraintLayout) inflate, cardView, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, recyclerView, appCompatTextView, appCompatTextView2, appCompatTextView3, divider, 0);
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
         * Every failed lookup falls through to here, and getResourceName turns the stored ID into
         * its resource name for the message; if the RecyclerView lookup fails, for example, i
         * still holds 2131362499 and that ID's name is reported.
         */
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
