// Generated ViewBinding bind() code that R8 inlined into DetailSettingClickListener (kind 0, the rate
// dialog, layout dialog_rate_app); the listener calls G1_2.bindRateDialog() instead. Kept for reference,
// not compiled. (First-commit text, verbatim; lines 42-100 of app/notepad/coroutines/DetailSettingClickListener.java.)

                View dialogView = activity.getLayoutInflater().inflate(2131558486, null, false);
                // id of the view looked up last, reported when it is missing
                int missingId = 2131362081;
                /**
                 * Each of the nine lookups below first stores its id in missingId and then
                 * null-checks the result. Only when all nine are non-null does control reach the
                 * dialog set-up; any null drops out of the nested ifs to the throw at the end.
                 */
                EditText feedbackText = (EditText) H0.B_2.g(dialogView, 2131362081);
                if (feedbackText != null) {
                    missingId = 2131362162;
                    // This view, like the ones at the other three bare null checks, is never kept.
                    // The layout must still contain it, or binding fails here.
                    if ((ImageView) H0.B_2.g(dialogView, 2131362162) != null) {
                        missingId = 2131362204;
                        ImageView closeButton = (ImageView) H0.B_2.g(dialogView, 2131362204);
                        if (closeButton != null) {
                            missingId = 2131362253;
                            if ((LottieAnimationView) H0.B_2.g(dialogView, 2131362253) != null) {
                                missingId = 2131362464;
                                // The ids are tried in ascending order, so when several views are
                                // absent the smallest id is reported. For example, a null rating
                                // bar leaves missingId at 2131362464.
                                AppCompatRatingBar ratingBar = (AppCompatRatingBar) H0.B_2.g(dialogView, 2131362464);
                                if (ratingBar != null) {
                                    missingId = 2131362645;
                                    if ((AppCompatTextView) H0.B_2.g(dialogView, 2131362645) != null) {
                                        missingId = 2131362646;
                                        if ((TextView) H0.B_2.g(dialogView, 2131362646) != null) {
                                            missingId = 2131362692;
                                            TextView cancelText = (TextView) H0.B_2.g(dialogView, 2131362692);
                                            if (cancelText != null) {
                                                missingId = 2131362706;
                                                TextView submitText = (TextView) H0.B_2.g(dialogView, 2131362706);
                                                if (submitText != null) {
                                                    RelativeLayout root = (RelativeLayout) dialogView;
                                                    // Only five of the found views and the root go into
                                                    // dialogBinding. The four views checked bare are
                                                    // left out.
                                                    G1_2 dialogBinding = new G1_2(root, feedbackText, closeButton, ratingBar, cancelText, submitText);
                                                    Dialog dialog = new Dialog(activity, 2132017978);
                                                    Window window = dialog.getWindow();
                                                    // The window paints nothing behind the root layout,
                                                    // so only the layout's own drawing is visible.
                                                    window.setBackgroundDrawableResource(android.R.color.transparent);
                                                    dialog.setContentView(root);
                                                    // With cancelable set to false, back presses and
                                                    // outside touches do not dismiss the dialog, so it
                                                    // closes only when code dismisses it.
                                                    dialog.setCancelable(false);
                                                    ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(activity));
                                                    closeButton.setOnClickListener(new DialogClickListener(dialog, 6));
                                                    cancelText.setOnClickListener(new DialogClickListener(dialog, 7));
                                                    // Submit gets the activity, the dialog and
                                                    // dialogBinding together. The close and cancel views
                                                    // get only the dialog.
                                                    submitText.setOnClickListener(new ActionClickListener(activity, dialog, dialogBinding, 7));
                                                    dialog.show();
                                                    // Returning here skips the throw, which runs only
                                                    // when some lookup gave null.
                                                    return;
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
                 * missingId names the first absent view. getResourceName turns it into a readable
                 * package:type/name string for the message.
                 */
                String message = "Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
