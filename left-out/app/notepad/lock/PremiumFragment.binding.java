// Generated ViewBinding bind() code that R8 inlined into PremiumFragment; the build calls
// SettingsBinding.bind() instead. Kept for reference, not compiled.
// (First-commit text, verbatim; lines 227-378 of app/notepad/lock/PremiumFragment.java.)
import views.ViewFinder;

        /**
         * The view is inflated against group for layout params without being attached. Every view
         * below is then looked up inside this inflated tree.
         */
        View inflate = inflater.inflate(2131558502, group, false);
        /**
         * i is set to each id just before its lookup, so if any of the 32 lookups returns null,
         * the throw at the end names that id. The ids rise in lookup order, so when several views
         * are absent the smallest missing id is the one reported.
         */
        int i = 2131361923;
        /**
         * btnOkUpdate is the first kept view and becomes the binding's second constructor
         * argument, right after the root.
         */
        AppCompatButton btnOkUpdate = (AppCompatButton) ViewFinder.find(inflate, 2131361923);
        if (btnOkUpdate != null) {
            i = 2131361925;
            // btnReset is kept as the third argument. If it is absent, i is already 2131361925
            // when control drops to the throw.
            AppCompatButton btnReset = (AppCompatButton) ViewFinder.find(inflate, 2131361925);
            if (btnReset != null) {
                i = 2131361926;
                // btnDelete is kept as the fourth argument. Once all three buttons are found, the
                // constraint layouts are checked next.
                AppCompatButton btnDelete = (AppCompatButton) ViewFinder.find(inflate, 2131361926);
                if (btnDelete != null) {
                    i = 2131361957;
                    // cl1 is the first of six kept ConstraintLayouts and is passed fifth, right
                    // after the buttons.
                    ConstraintLayout cl1 = (ConstraintLayout) ViewFinder.find(inflate, 2131361957);
                    if (cl1 != null) {
                        i = 2131361958;
                        // cl2 is kept and passed sixth. The four ConstraintLayouts that follow are
                        // checked but never stored.
                        ConstraintLayout cl2 = (ConstraintLayout) ViewFinder.find(inflate, 2131361958);
                        if (cl2 != null) {
                            i = 2131361965;
                            // This is the first of eleven bare checks in the chain. The result is
                            // discarded, yet a null still ends binding with this id in the
                            // message.
                            if (((ConstraintLayout) ViewFinder.find(inflate, 2131361965)) != null) {
                                i = 2131361966;
                                // This is another discarded check. Removing this view from the
                                // layout makes binding throw even though no binding field receives
                                // it.
                                if (((ConstraintLayout) ViewFinder.find(inflate, 2131361966)) != null) {
                                    i = 2131361975;
                                    // This result is discarded like the two before it. i advances
                                    // to 2131361977 only if this view is found.
                                    if (((ConstraintLayout) ViewFinder.find(inflate, 2131361975)) != null) {
                                        i = 2131361977;
                                        // This is the last of the four bare ConstraintLayout
                                        // checks. The next id starts the second run of kept
                                        // layouts.
                                        if (((ConstraintLayout) ViewFinder.find(inflate, 2131361977)) != null) {
                                            i = 2131361978;
                                            // cl3 is kept and passed seventh, directly after cl2,
                                            // even though four unstored checks sit between them in
                                            // the chain.
                                            ConstraintLayout cl3 = (ConstraintLayout) ViewFinder.find(inflate, 2131361978);
                                            if (cl3 != null) {
                                                i = 2131361981;
                                                // cl4 is kept and passed eighth, so the order of the
                                                // layouts in the constructor follows lookup order.
                                                ConstraintLayout cl4 = (ConstraintLayout) ViewFinder.find(inflate, 2131361981);
                                                if (cl4 != null) {
                                                    i = 2131361989;
                                                    // cl5 is kept and passed ninth. If it is absent, the
                                                    // message reports 2131361989.
                                                    ConstraintLayout cl5 = (ConstraintLayout) ViewFinder.find(inflate, 2131361989);
                                                    if (cl5 != null) {
                                                        i = 2131361992;
                                                        // cl6 is the last kept ConstraintLayout and is
                                                        // passed tenth, just before the ad frame.
                                                        ConstraintLayout cl6 = (ConstraintLayout) ViewFinder.find(inflate, 2131361992);
                                                        if (cl6 != null) {
                                                            i = 2131362026;
                                                            // The MaterialCardView is only checked, not stored.
                                                            // It is the one bare check between the kept layouts
                                                            // and the frame.
                                                            if (((MaterialCardView) ViewFinder.find(inflate, 2131362026)) != null) {
                                                                i = 2131362104;
                                                                // frAdBanner is kept as the eleventh argument. The
                                                                // same id is also looked up as a FrameLayout in the
                                                                // create-note sheet.
                                                                FrameLayout frAdBanner = (FrameLayout) ViewFinder.find(inflate, 2131362104);
                                                                if (frAdBanner != null) {
                                                                    i = 2131362181;
                                                                    // This image view and the next two are presence
                                                                    // checks only, and none of them is stored.
                                                                    if (((AppCompatImageView) ViewFinder.find(inflate, 2131362181)) != null) {
                                                                        i = 2131362182;
                                                                        // This is the second of the three unstored image
                                                                        // views. A null here reports 2131362182.
                                                                        if (((AppCompatImageView) ViewFinder.find(inflate, 2131362182)) != null) {
                                                                            i = 2131362208;
                                                                            // This is the third unstored image view. The next
                                                                            // image view, iv222, is the first one the binding
                                                                            // keeps.
                                                                            if (((AppCompatImageView) ViewFinder.find(inflate, 2131362208)) != null) {
                                                                                i = 2131362210;
                                                                                // iv222 is kept and passed twelfth, as the first
                                                                                // image view the binding holds.
                                                                                AppCompatImageView iv222 = (AppCompatImageView) ViewFinder.find(inflate, 2131362210);
                                                                                if (iv222 != null) {
                                                                                    i = 2131362225;
                                                                                    // This image view is checked, then dropped. It sits
                                                                                    // between the two kept image views.
                                                                                    if (((AppCompatImageView) ViewFinder.find(inflate, 2131362225)) != null) {
                                                                                        i = 2131362243;
                                                                                        // ivArrow is kept and passed thirteenth, directly
                                                                                        // after iv222.
                                                                                        AppCompatImageView ivArrow = (AppCompatImageView) ViewFinder.find(inflate, 2131362243);
                                                                                        if (ivArrow != null) {
                                                                                            i = 2131362245;
                                                                                            // This is the last unstored image view before the
                                                                                            // run of LinearLayouts.
                                                                                            if (((AppCompatImageView) ViewFinder.find(inflate, 2131362245)) != null) {
                                                                                                i = 2131362283;
                                                                                                // llOff1 starts the LinearLayouts and is passed
                                                                                                // fourteenth.
                                                                                                LinearLayout llOff1 = (LinearLayout) ViewFinder.find(inflate, 2131362283);
                                                                                                if (llOff1 != null) {
                                                                                                    i = 2131362287;
                                                                                                    // llOff2 is kept and passed fifteenth.
                                                                                                    LinearLayout llOff2 = (LinearLayout) ViewFinder.find(inflate, 2131362287);
                                                                                                    if (llOff2 != null) {
                                                                                                        i = 2131362300;
                                                                                                        // llOff3 is kept and passed sixteenth. The
                                                                                                        // LinearLayout after it is only checked.
                                                                                                        LinearLayout llOff3 = (LinearLayout) ViewFinder.find(inflate, 2131362300);
                                                                                                        if (llOff3 != null) {
                                                                                                            i = 2131362313;
                                                                                                            // This is the last bare check of the chain. From
                                                                                                            // here on, every looked-up view is kept.
                                                                                                            if (((LinearLayout) ViewFinder.find(inflate, 2131362313)) != null) {
                                                                                                                i = 2131362315;
                                                                                                                // llOnTrue is kept and passed seventeenth.
                                                                                                                LinearLayout llOnTrue = (LinearLayout) ViewFinder.find(inflate, 2131362315);
                                                                                                                if (llOnTrue != null) {
                                                                                                                    i = 2131362589;
                                                                                                                    // switchPremium is kept and passed eighteenth. A
                                                                                                                    // missing switch leaves i at 2131362589.
                                                                                                                    SwitchCompat switchPremium = (SwitchCompat) ViewFinder.find(inflate, 2131362589);
                                                                                                                    if (switchPremium != null) {
                                                                                                                        i = 2131362667;
                                                                                                                        // tvContentSync is kept and passed nineteenth, as
                                                                                                                        // the first of the final four text views.
                                                                                                                        AppCompatTextView tvContentSync = (AppCompatTextView) ViewFinder.find(inflate, 2131362667);
                                                                                                                        if (tvContentSync != null) {
                                                                                                                            i = 2131362699;
                                                                                                                            // tvLabel is kept and passed twentieth.
                                                                                                                            AppCompatTextView tvLabel = (AppCompatTextView) ViewFinder.find(inflate, 2131362699);
                                                                                                                            if (tvLabel != null) {
                                                                                                                                i = 2131362713;
                                                                                                                                // tvLabelSlash is kept and passed twenty-first.
                                                                                                                                AppCompatTextView tvLabelSlash = (AppCompatTextView) ViewFinder.find(inflate, 2131362713);
                                                                                                                                if (tvLabelSlash != null) {
                                                                                                                                    i = 2131362715;
                                                                                                                                    // tvSlash is the last of the 32 lookups and is
                                                                                                                                    // passed last, as the twenty-second argument.
                                                                                                                                    AppCompatTextView tvSlash = (AppCompatTextView) ViewFinder.find(inflate, 2131362715);
                                                                                                                                    if (tvSlash != null) {
                                                                                                                                        // This return is reached only when all 32 lookups
                                                                                                                                        // returned non-null. The root must be a
                                                                                                                                        // NestedScrollView, or the cast throws
                                                                                                                                        // ClassCastException. The 21 kept views follow the
                                                                                                                                        // root in the same order they were looked up.
                                                                                                                                        return new SettingsBinding(
                                                                                                                                                (NestedScrollView) inflate,
                                                                                                                                                btnOkUpdate,
                                                                                                                                                btnReset,
                                                                                                                                                btnDelete,
                                                                                                                                                cl1,
                                                                                                                                                cl2,
                                                                                                                                                cl3,
                                                                                                                                                cl4,
                                                                                                                                                cl5,
                                                                                                                                                cl6,
                                                                                                                                                frAdBanner,
                                                                                                                                                iv222,
                                                                                                                                                ivArrow,
                                                                                                                                                llOff1,
                                                                                                                                                llOff2,
                                                                                                                                                llOff3,
                                                                                                                                                llOnTrue,
                                                                                                                                                switchPremium,
                                                                                                                                                tvContentSync,
                                                                                                                                                tvLabel,
                                                                                                                                                tvLabelSlash,
                                                                                                                                                tvSlash
                                                                                                                                        );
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        /**
         * This line is reached only when the chain stopped early. getResourceName turns the
         * numeric id in i into a package:type/name string, and it throws
         * Resources.NotFoundException if the id is unknown.
         */
        String missingId = inflate.getResources().getResourceName(i);
        /**
         * A NullPointerException is thrown with the name of the first absent view, so no partly
         * bound SettingsBinding is ever returned.
         */
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
