// Generated ViewBinding bind() code that R8 inlined into SelectNoteWidgetActivity; the build calls
// RefreshListBinding.bind() instead. Kept for reference, not compiled.
// (First-commit text, verbatim; lines 84-149 of com/rendatra/notepad/ui/activity/SelectNoteWidgetActivity.java.)
import views.ViewFinder;

        /**
         * Inflated with null parent and attachToRoot false. The root is detached until the caller
         * attaches it, and is cast to ConstraintLayout only at the return.
         */
        View view = getLayoutInflater().inflate(2131558443, null, false);
        // Every required child is looked up in turn; i keeps the id reported if one is missing.
        int i = 2131361982;
        /**
         * Both ConstraintLayouts at this step and the next must be present, but neither reference
         * is kept; they gate the binding only.
         */
        if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131361982) != null) {
            i = 2131361983;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131361983) != null) {
                i = 2131362132;
                // The ClassicsHeader is the first child actually kept. Each kept view's cast runs
                // at its lookup, so a wrong type fails with ClassCastException here rather than
                // with the missing-view message.
                ClassicsHeader header = (ClassicsHeader) ViewFinder.findChildViewById(view, 2131362132);
                if (header != null) {
                    i = 2131362183;
                    AppCompatImageView iconOne = (AppCompatImageView) ViewFinder.findChildViewById(view, 2131362183);
                    if (iconOne != null) {
                        i = 2131362185;
                        AppCompatImageView backButton = (AppCompatImageView) ViewFinder.findChildViewById(view, 2131362185);
                        if (backButton != null) {
                            i = 2131362203;
                            // The three image views at this step and the next two, and the
                            // LottieAnimationView after them, are checked for presence and then
                            // discarded.
                            if ((AppCompatImageView) ViewFinder.findChildViewById(view, 2131362203) != null) {
                                i = 2131362206;
                                if ((AppCompatImageView) ViewFinder.findChildViewById(view, 2131362206) != null) {
                                    i = 2131362239;
                                    if ((AppCompatImageView) ViewFinder.findChildViewById(view, 2131362239) != null) {
                                        i = 2131362253;
                                        if ((LottieAnimationView) ViewFinder.findChildViewById(view, 2131362253) != null) {
                                            i = 2131362473;
                                            // Of the sixteen lookups, only this one and five
                                            // others are stored: header, iconOne, backButton,
                                            // refreshLayout, list and gridList.
                                            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(view, 2131362473);
                                            if (refreshLayout != null) {
                                                i = 2131362498;
                                                // list and gridList are two distinct RecyclerViews
                                                // with different ids. Both must exist, and both are
                                                // handed to the binding.
                                                RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(view, 2131362498);
                                                if (list != null) {
                                                    i = 2131362504;
                                                    RecyclerView gridList = (RecyclerView) ViewFinder.findChildViewById(view, 2131362504);
                                                    if (gridList != null) {
                                                        i = 2131362605;
                                                        // The toolbar and the three AppCompatTextViews that
                                                        // follow are required but not stored. A layout
                                                        // lacking any of them still fails binding, even
                                                        // though the binding never exposes them.
                                                        if ((Toolbar) ViewFinder.findChildViewById(view, 2131362605) != null) {
                                                            i = 2131362695;
                                                            if ((AppCompatTextView) ViewFinder.findChildViewById(view, 2131362695) != null) {
                                                                i = 2131362707;
                                                                if ((AppCompatTextView) ViewFinder.findChildViewById(view, 2131362707) != null) {
                                                                    i = 2131362713;
                                                                    if ((AppCompatTextView) ViewFinder.findChildViewById(view, 2131362713)
                                                                            != null) {
                                                                        // This is reached only when all sixteen lookups
                                                                        // returned non-null. The binding receives the root
                                                                        // and six children in the order shown.
                                                                        return new RefreshListBinding((ConstraintLayout) view, header,
                                                                                iconOne, backButton, refreshLayout, list, gridList);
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
         * i holds the id of the lookup that returned null. getResourceName turns it into the full
         * resource name used in the thrown message.
         */
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
