// Generated ViewBinding bind() code that R8 inlined into SelectThemeActivity; the build calls
// BannerCardBinding.bind() instead. Kept for reference, not compiled.
// (First-commit text, verbatim; lines 63-99 of com/rendatra/notepad/ui/activity/SelectThemeActivity.java.)
import views.ViewFinder;

        /**
         * Inflated detached. The root is cast to ConstraintLayout only at construction, after
         * every child is confirmed.
         */
        View view = getLayoutInflater().inflate(2131558444, null, false);
        // Every required child is looked up in turn; i keeps the id reported if one is missing.
        int i = 2131361896;
        /**
         * The banner lookup comes first, so an absent Banner is reported even if later children
         * are missing too.
         */
        Banner banner = (Banner) ViewFinder.findChildViewById(view, 2131361896);
        if (banner != null) {
            i = 2131362023;
            CardView cardFirst = (CardView) ViewFinder.findChildViewById(view, 2131362023);
            if (cardFirst != null) {
                i = 2131362029;
                CardView cardSecond = (CardView) ViewFinder.findChildViewById(view, 2131362029);
                if (cardSecond != null) {
                    i = 2131362185;
                    AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findChildViewById(view, 2131362185);
                    if (imageView != null) {
                        i = 2131362275;
                        // This LinearLayout, like the TextView checked two steps later, is
                        // required for binding but dropped once found non-null.
                        if ((LinearLayout) ViewFinder.findChildViewById(view, 2131362275) != null) {
                            i = 2131362657;
                            TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131362657);
                            if (textView != null) {
                                i = 2131362664;
                                if ((TextView) ViewFinder.findChildViewById(view, 2131362664) != null) {
                                    i = 2131362713;
                                    AppCompatTextView titleView = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131362713);
                                    if (titleView != null) {
                                        // This is reached only after all eight lookups pass; six
                                        // of them, plus the root, make up the binding.
                                        return new BannerCardBinding((ConstraintLayout) view, banner, cardFirst, cardSecond, imageView, textView,
                                                titleView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        /**
         * i still holds the id of the first lookup that returned null, so the message names
         * exactly that view.
         */
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
