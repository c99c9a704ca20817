// Generated ViewBinding bind() code that R8 inlined into AppAppearanceActivity; the build calls
// AppearanceBinding.bind() instead. Kept for reference, not compiled.
// (First-commit text, verbatim; lines 85-200 of com/rendatra/notepad/ui/activity/AppAppearanceActivity.java.)
import views.ViewFinder;

        /**
         * The layout is inflated with no parent and attachToRoot false, so inflate returns the new
         * root itself, not yet part of any view tree. Every lookup below searches under that root.
         */
        View inflate = getLayoutInflater().inflate(2131558428, null, false);
        /**
         * id always holds the id of the lookup about to run. A failed check simply falls out of
         * every enclosing if, so this variable is the only record of which view was missing when
         * control reaches the throw.
         */
        int id = 2131361960;
        /**
         * Eight of the twenty-four lookups, like this one, only test that a view exists and then
         * discard it. An absent view still makes the binding fail, but these views are not passed
         * to AppearanceBinding.
         */
        if ((ConstraintLayout) ViewFinder.findChildViewById(inflate, 2131361960) != null) {
            // Each level sets id and then repeats the same literal in the lookup. Changing one
            // literal without the other would report the wrong view on failure.
            id = 2131361961;
            if ((ConstraintLayout) ViewFinder.findChildViewById(inflate, 2131361961) != null) {
                id = 2131361963;
                // This ConstraintLayout is the first child that is kept. It becomes the second
                // constructor argument, after the root.
                ConstraintLayout layout = (ConstraintLayout) ViewFinder.findChildViewById(inflate, 2131361963);
                if (layout != null) {
                    id = 2131361974;
                    // Each nesting level adds one required view. A new required view therefore
                    // means one more if level and one more closing brace before the throw.
                    if ((ConstraintLayout) ViewFinder.findChildViewById(inflate, 2131361974) != null) {
                        id = 2131361980;
                        if ((ConstraintLayout) ViewFinder.findChildViewById(inflate, 2131361980) != null) {
                            id = 2131362024;
                            // Three MaterialCardView children follow, and all are kept as view1,
                            // view2 and view3 in the constructor call.
                            MaterialCardView view1 = (MaterialCardView) ViewFinder.findChildViewById(inflate, 2131362024);
                            if (view1 != null) {
                                id = 2131362025;
                                MaterialCardView view2 = (MaterialCardView) ViewFinder.findChildViewById(inflate, 2131362025);
                                if (view2 != null) {
                                    id = 2131362028;
                                    MaterialCardView view3 = (MaterialCardView) ViewFinder.findChildViewById(inflate, 2131362028);
                                    if (view3 != null) {
                                        id = 2131362104;
                                        // Trace of a failure here: every outer check passed and id
                                        // was set to 2131362104 on the line above. The lookup
                                        // returns null, so the if body is skipped. Each enclosing
                                        // if ends without an else, so control drops to
                                        // getResourceName with id still 2131362104.
                                        FrameLayout layout1 = (FrameLayout) ViewFinder.findChildViewById(inflate, 2131362104);
                                        if (layout1 != null) {
                                            id = 2131362200;
                                            // The three AppCompatImageView checks here only test
                                            // presence. The image view at the next id is the one
                                            // kept, as view4.
                                            if ((AppCompatImageView) ViewFinder.findChildViewById(inflate, 2131362200) != null) {
                                                id = 2131362205;
                                                if ((AppCompatImageView) ViewFinder.findChildViewById(inflate, 2131362205) != null) {
                                                    id = 2131362223;
                                                    if ((AppCompatImageView) ViewFinder.findChildViewById(inflate, 2131362223) != null) {
                                                        id = 2131362232;
                                                        AppCompatImageView view4 = (AppCompatImageView) ViewFinder.findChildViewById(inflate,
                                                                2131362232);
                                                        if (view4 != null) {
                                                            id = 2131362500;
                                                            // A RecyclerView, a TickSeekBar and a
                                                            // ShimmerFrameLayout are each kept. The cast is
                                                            // applied to the lookup result, so a view of another
                                                            // class under one of these ids throws
                                                            // ClassCastException instead of returning.
                                                            RecyclerView view5 = (RecyclerView) ViewFinder.findChildViewById(inflate, 2131362500);
                                                            if (view5 != null) {
                                                                id = 2131362512;
                                                                TickSeekBar bar = (TickSeekBar) ViewFinder.findChildViewById(inflate, 2131362512);
                                                                if (bar != null) {
                                                                    id = 2131362535;
                                                                    ShimmerFrameLayout layout2 = (ShimmerFrameLayout) ViewFinder.findChildViewById(inflate,
                                                                            2131362535);
                                                                    if (layout2 != null) {
                                                                        id = 2131362605;
                                                                        // The Toolbar is required but is not passed on to
                                                                        // the constructor.
                                                                        if ((Toolbar) ViewFinder.findChildViewById(inflate, 2131362605) != null) {
                                                                            id = 2131362666;
                                                                            // Seven AppCompatTextView children close the chain.
                                                                            // Each is kept, as view6 through view12, in
                                                                            // ascending id order.
                                                                            AppCompatTextView view6 = (AppCompatTextView) ViewFinder.findChildViewById(inflate,
                                                                                    2131362666);
                                                                            if (view6 != null) {
                                                                                id = 2131362669;
                                                                                AppCompatTextView view7 = (AppCompatTextView) ViewFinder.findChildViewById(inflate,
                                                                                        2131362669);
                                                                                if (view7 != null) {
                                                                                    id = 2131362673;
                                                                                    AppCompatTextView view8 = (AppCompatTextView) ViewFinder.findChildViewById(inflate,
                                                                                            2131362673);
                                                                                    if (view8 != null) {
                                                                                        id = 2131362674;
                                                                                        AppCompatTextView view9 = (AppCompatTextView) ViewFinder.findChildViewById(inflate,
                                                                                                2131362674);
                                                                                        if (view9 != null) {
                                                                                            id = 2131362687;
                                                                                            AppCompatTextView view10 = (AppCompatTextView) ViewFinder.findChildViewById(inflate,
                                                                                                    2131362687);
                                                                                            if (view10 != null) {
                                                                                                id = 2131362711;
                                                                                                AppCompatTextView view11 = (AppCompatTextView) ViewFinder.findChildViewById(inflate,
                                                                                                        2131362711);
                                                                                                if (view11 != null) {
                                                                                                    // This is the last lookup. If only this view is
                                                                                                    // missing, the twenty-three earlier lookups have all
                                                                                                    // run and the error names this id.
                                                                                                    id = 2131362713;
                                                                                                    AppCompatTextView view12 = (AppCompatTextView) ViewFinder.findChildViewById(inflate,
                                                                                                            2131362713);
                                                                                                    if (view12 != null) {
                                                                                                        // This line is reached only when all twenty-four
                                                                                                        // lookups returned non-null. The root is cast to
                                                                                                        // ConstraintLayout. The seventeen arguments, root
                                                                                                        // first, follow the order in which the kept views
                                                                                                        // were found, which must match the constructor's
                                                                                                        // parameter order.
                                                                                                        return new AppearanceBinding((ConstraintLayout) inflate,
                                                                                                                layout, view1, view2, view3, layout1,
                                                                                                                view4, view5, bar, layout2, view6,
                                                                                                                view7, view8, view9, view10, view11,
                                                                                                                view12);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        /**
         * This line is reached only when some lookup returned null. getResourceName turns id into
         * a package:type/entry string, and an id not found in the resources makes it throw
         * Resources.NotFoundException instead.
         */
        String resourceName = inflate.getResources().getResourceName(id);
        /**
         * The missing view is reported as a NullPointerException, with the resolved name appended
         * to a fixed prefix.
         */
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
