// Generated ViewBinding bind() code that R8 inlined into BillingActivity; the build calls
// ActivityBillingBinding.bind() instead. Kept for reference, not compiled.
// (First-commit text, verbatim; lines 57-129 of com/rendatra/notepad/ui/activity/BillingActivity.java.)
import views.ViewFinder;

        /**
         * Inflates the layout with no parent and attachToRoot false, so the result is the detached
         * layout root and every lookup below searches only inside that tree.
         */
        View view = getLayoutInflater().inflate(2131558430, null, false);
        /**
         * In the first ten lookups missingId is set before each find. When one yields null,
         * control drops out of all the nested ifs to the throw with missingId naming that view.
         * For example, a null at 2131361986 leaves missingId at 2131361986.
         */
        int missingId = 2131361932;
        /**
         * The button is kept because the binding holds it; most other lookups are presence checks
         * whose results are thrown away.
         */
        AppCompatButton button = (AppCompatButton) ViewFinder.find(view, 2131361932);
        if (button != null) {
            missingId = 2131361968;
            // Casting a null result is harmless, so this only checks that the view exists; a view
            // of another class under this id would raise ClassCastException instead of the
            // missing-view error.
            if ((ConstraintLayout) ViewFinder.find(view, 2131361968) != null) {
                missingId = 2131361969;
                if ((ConstraintLayout) ViewFinder.find(view, 2131361969) != null) {
                    missingId = 2131361986;
                    if ((ConstraintLayout) ViewFinder.find(view, 2131361986) != null) {
                        missingId = 2131362162;
                        if ((LottieAnimationView) ViewFinder.find(view, 2131362162) != null) {
                            missingId = 2131362203;
                            AppCompatImageView imageView = (AppCompatImageView) ViewFinder.find(view, 2131362203);
                            if (imageView != null) {
                                missingId = 2131362273;
                                if ((LinearLayout) ViewFinder.find(view, 2131362273) != null) {
                                    missingId = 2131362288;
                                    if ((LinearLayout) ViewFinder.find(view, 2131362288) != null) {
                                        missingId = 2131362292;
                                        LinearLayout linearLayout = (LinearLayout) ViewFinder.find(view, 2131362292);
                                        if (linearLayout != null) {
                                            missingId = 2131362307;
                                            if ((LinearLayout) ViewFinder.find(view, 2131362307) != null) {
                                                // The root is cast without a null check because it
                                                // is the inflated view itself, not a lookup result;
                                                // a layout whose root is not a ConstraintLayout
                                                // fails here with ClassCastException.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                // From here missingId is no longer set before each
                                                // find; each failing check assigns its id in the
                                                // else branch instead, which reports the same view.
                                                // For example, a null at 2131362709 sets missingId
                                                // to 2131362709 in the matching else.
                                                if ((AppCompatTextView) ViewFinder.find(view, 2131362664) != null) {
                                                    if ((AppCompatTextView) ViewFinder.find(view, 2131362667) != null) {
                                                        if ((AppCompatTextView) ViewFinder.find(view, 2131362709) != null) {
                                                            if ((AppCompatTextView) ViewFinder.find(view, 2131362710) != null) {
                                                                if ((AppCompatTextView) ViewFinder.find(view, 2131362713) != null) {
                                                                    if ((AppCompatTextView) ViewFinder.find(view, 2131362719)
                                                                            != null) {
                                                                        // Only the root, the button, the image view and one
                                                                        // linear layout reach the binding, in this
                                                                        // constructor order.
                                                                        return new ActivityBillingBinding(root, button, imageView, linearLayout);
                                                                    }
                                                                    // No else is needed here because the if above
                                                                    // returns, so reaching this line means the last text
                                                                    // view was not found.
                                                                    missingId = 2131362719;
                                                                } else {
                                                                    missingId = 2131362713;
                                                                }
                                                            } else {
                                                                missingId = 2131362710;
                                                            }
                                                        } else {
                                                            missingId = 2131362709;
                                                        }
                                                    } else {
                                                        missingId = 2131362667;
                                                    }
                                                } else {
                                                    missingId = 2131362664;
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
         * getResourceName turns the id into the package-qualified resource name for the message;
         * it throws Resources.NotFoundException for an id these resources do not know.
         */
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
