// Generated ViewBinding bind() code that R8 inlined into MainActivity; the build calls
// TabBarBinding.bind() instead. Kept for reference, not compiled.
// (First-commit text, verbatim; lines 50-103 of com/rendatra/notepad/ui/activity/MainActivity.java.)
import viewutil.ViewFinder;

        /**
         * Inflated detached (null parent, attachToRoot false). The raw layout number is used as it
         * stands.
         */
        View inflate = getLayoutInflater().inflate(2131558440, null, false);
        /**
         * The root is cast before any child lookup. A root of another type therefore fails with
         * ClassCastException before any missing-view check runs.
         */
        ConstraintLayout root = (ConstraintLayout) inflate;
        /**
         * missingId is overwritten with each raw id just before that id is looked up, so the final
         * throw names the first child that came back null rather than the last one tried.
         */
        int missingId = 2131362185;
        AppCompatImageView themeBackground = (AppCompatImageView) ViewFinder.findChildViewById(inflate, 2131362185);
        if (themeBackground != null) {
            missingId = 2131362196;
            AppCompatImageView iconSearch = (AppCompatImageView) ViewFinder.findChildViewById(inflate, 2131362196);
            if (iconSearch != null) {
                missingId = 2131362231;
                AppCompatImageView iconHome = (AppCompatImageView) ViewFinder.findChildViewById(inflate, 2131362231);
                if (iconHome != null) {
                    missingId = 2131362241;
                    AppCompatImageView iconTrash = (AppCompatImageView) ViewFinder.findChildViewById(inflate, 2131362241);
                    if (iconTrash != null) {
                        missingId = 2131362244;
                        AppCompatImageView iconTune = (AppCompatImageView) ViewFinder.findChildViewById(inflate, 2131362244);
                        if (iconTune != null) {
                            missingId = 2131362274;
                            // This child must exist, but its reference is dropped after the null
                            // check; the binding does not receive it.
                            if ((ConstraintLayout) ViewFinder.findChildViewById(inflate, 2131362274) != null) {
                                missingId = 2131362276;
                                LinearLayout tabSearch = (LinearLayout) ViewFinder.findChildViewById(inflate, 2131362276);
                                if (tabSearch != null) {
                                    missingId = 2131362290;
                                    LinearLayout tabHome = (LinearLayout) ViewFinder.findChildViewById(inflate, 2131362290);
                                    if (tabHome != null) {
                                        missingId = 2131362296;
                                        LinearLayout tabTune = (LinearLayout) ViewFinder.findChildViewById(inflate, 2131362296);
                                        if (tabTune != null) {
                                            missingId = 2131362299;
                                            LinearLayout tabTrash = (LinearLayout) ViewFinder.findChildViewById(inflate, 2131362299);
                                            if (tabTrash != null) {
                                                missingId = 2131362740;
                                                ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(inflate, 2131362740);
                                                if (viewPager2 != null) {
                                                    // This is reached only after all eleven lookups
                                                    // return non-null. The binding gets the root plus
                                                    // ten of those views; the one only checked at the
                                                    // earlier step is left out.
                                                    return new TabBarBinding(root, themeBackground, iconSearch, iconHome, iconTrash, iconTune, tabSearch, tabHome, tabTune, tabTrash, viewPager2);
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
         * The raw missingId is turned into a resource name for the message, so the error names the
         * view, not a bare number.
         */
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
