// Generated ViewBinding bind() code that R8 inlined into CreateNoteDialogFragment (with the sheet's own
// setup inside its innermost branch, which stays in the class); the build calls SharedLayoutBinding.bind()
// instead. Kept for reference, not compiled.
import views.ViewFinder;

        View view = getLayoutInflater().inflate(2131558492, null, false);
        /**
         * i always holds the id of the lookup being tried, so at the throw it names the first view
         * that came back null. The ten ids run in ascending order, so the smallest missing one is
         * reported.
         */
        int i = 2131361954;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131361954);
        if (constraintLayout != null) {
            i = 2131361955;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131361955);
            if (constraintLayout2 != null) {
                i = 2131361963;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131361963);
                if (constraintLayout3 != null) {
                    i = 2131361967;
                    // This view is checked but not kept, as are the three other bare checks below.
                    // Removing any of these views from the layout still makes binding fail.
                    if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131361967) != null) {
                        i = 2131362104;
                        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(view, 2131362104);
                        if (frameLayout != null) {
                            i = 2131362162;
                            if ((AppCompatImageView) ViewFinder.findChildViewById(view, 2131362162) != null) {
                                i = 2131362201;
                                if ((AppCompatImageView) ViewFinder.findChildViewById(view, 2131362201) != null) {
                                    i = 2131362203;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(view, 2131362203);
                                    if (appCompatImageView != null) {
                                        i = 2131362535;
                                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.findChildViewById(view, 2131362535);
                                        if (shimmerFrameLayout != null) {
                                            i = 2131362657;
                                            if ((AppCompatTextView) ViewFinder.findChildViewById(view, 2131362657) != null) {
                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                // Six found views and the root go into the binding.
                                                // The four bare-checked views are not passed.
                                                binding = new SharedLayoutBinding(rootLayout, constraintLayout, constraintLayout2,
                                                        constraintLayout3, frameLayout, appCompatImageView, shimmerFrameLayout, 2);
                                                // The content view is set only after every lookup
                                                // has passed, so a missing view throws before the
                                                // dialog holds any of this layout.
                                                bottomSheetDialog.setContentView(rootLayout);

                                                // requireContext() throws IllegalStateException if
                                                // the fragment is not attached, so this set-up needs
                                                // an attached fragment.
                                                analytics = FirebaseAnalytics.getInstance(requireContext());
                                                // The native ad is requested into the binding's
                                                // adContainer. After that, the two note buttons and
                                                // the close button get DialogClickListener2 with
                                                // arguments 0, 1 and 2, in that order. All of these
                                                // steps read the binding, so it must be assigned
                                                // first.
                                                new NativeAdLoader(15)
                                                        .loadNativeAd(requireActivity(), (FrameLayout) binding.adContainer, 2131558539, new ResultHolder(this, 19));
                                                ((ConstraintLayout) binding.normalNoteButton).setOnClickListener(new DialogClickListener2(this, 0));
                                                ((ConstraintLayout) binding.checkListNoteButton).setOnClickListener(new DialogClickListener2(this, 1));
                                                ((AppCompatImageView) binding.closeButton).setOnClickListener(new DialogClickListener2(this, 2));
                                                // The returned bottomSheetDialog is the one whose
                                                // content view and listeners were set just above.
                                                return bottomSheetDialog;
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
         * This line runs only when a lookup failed. For example, a missing shimmer layout leaves i
         * at 2131362535.
         */
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
