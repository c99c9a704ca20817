// Generated ViewBinding bind() code that R8 inlined into MultiDispatcher.onOptionSelected (the
// view-mode dialog, layout 0x7f0d0059, and the sort dialog, layout 0x7f0d0058), as it stood in the
// first commit; the build calls ViewModeBinding.bind() and ViewBundle.bind() instead. The dialogs'
// own code stays in MultiDispatcher.kt. Kept for reference, not compiled.

import app.views.ViewFinder

                    /**
                     * Inflates the view-mode dialog layout and then the sort dialog layout. For
                     * each, it looks up every required child by id in a fixed order, and nests
                     * each next lookup inside the null check of the one before it. A shared
                     * missingId variable holds the id of the lookup that failed. When a lookup
                     * returns null, control leaves the nested blocks and the NullPointerException
                     * names that view through getResourceName. Some children are only checked for
                     * presence and then dropped; the rest are passed with the root view into
                     * ViewModeDialogBinding or ViewBundle.
                     */
                    val view = fragment.layoutInflater.inflate(2131558489, null, false)
                    /**
                     * missingId is set to each id before that id is looked up, so it already names
                     * the missing view when a null result drops control out of the nesting. For
                     * example, if 2131362024 returns null, missingId was set to 2131362024 on the
                     * line before, and the throw reports it.
                     */
                    var missingId = 2131361931
                    /**
                     * The cast to AppCompatButton? lets a null lookup through as null. A view that
                     * exists under this id with another type throws ClassCastException instead, so
                     * a wrong type fails differently from a missing view.
                     */
                    val orderDialogPositiveButton = ViewFinder.findChildViewById(view, 2131361931) as AppCompatButton?
                    if (orderDialogPositiveButton != null) {
                        missingId = 2131361960
                        // The three ConstraintLayout ids only have to exist. Their results are
                        // compared with null and not kept, so the binding holds no reference to
                        // them.
                        if ((ViewFinder.findChildViewById(view, 2131361960) as ConstraintLayout?) != null) {
                            missingId = 2131361961
                            if ((ViewFinder.findChildViewById(view, 2131361961) as ConstraintLayout?) != null) {
                                missingId = 2131361980
                                if ((ViewFinder.findChildViewById(view, 2131361980) as ConstraintLayout?) != null) {
                                    missingId = 2131362024
                                    val orderDialogCard30 =
                                        ViewFinder.findChildViewById(view, 2131362024) as MaterialCardView?
                                    if (orderDialogCard30 != null) {
                                        missingId = 2131362025
                                        val orderDialogCard40 =
                                            ViewFinder.findChildViewById(view, 2131362025) as MaterialCardView?
                                        if (orderDialogCard40 != null) {
                                            missingId = 2131362028
                                            val orderDialogCard20 =
                                                ViewFinder.findChildViewById(view, 2131362028) as MaterialCardView?
                                            if (orderDialogCard20 != null) {
                                                missingId = 2131362200
                                                // The same applies to the three AppCompatImageView
                                                // ids: the layout must contain them, yet
                                                // ViewModeDialogBinding receives only the button and
                                                // the three cards.
                                                if ((ViewFinder.findChildViewById(view, 2131362200) as AppCompatImageView?) != null) {
                                                    missingId = 2131362205
                                                    if ((ViewFinder.findChildViewById(view, 2131362205) as AppCompatImageView?) != null) {
                                                        missingId = 2131362223
                                                        if ((ViewFinder.findChildViewById(view, 2131362223) as AppCompatImageView?) != null) {
                                                            // The root is cast to RelativeLayout only after all
                                                            // ten lookups succeed; a root of another type throws
                                                            // ClassCastException rather than the missing-view
                                                            // exception.
                                                            val root = view as RelativeLayout
                                                            // The arguments are positional and all three cards
                                                            // share the MaterialCardView type, so passing them
                                                            // in another order would still compile but bind a
                                                            // card to the wrong property.
                                                            val dialogBinding = ViewModeDialogBinding(
                                                                root,
                                                                orderDialogPositiveButton,
                                                                orderDialogCard30,
                                                                orderDialogCard40,
                                                                orderDialogCard20
                                                            )
                                                            // ... the dialog code, kept in MultiDispatcher.kt ...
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
                     * Reached when any lookup in the block above returns null. getResourceName
                     * turns missingId into the resource's name for the message, and it throws
                     * Resources.NotFoundException itself if the id is not in the resources.
                     */
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )

                        /**
                         * The sort dialog repeats the pattern with ten lookups but records
                         * missingId differently. The first two ids are stored before their lookup;
                         * the other eight are stored after the check that failed.
                         */
                        val view = fragment.layoutInflater.inflate(2131558488, null, false)
                        var missingId = 2131362466
                        val radioButtonCompletionOrder =
                            ViewFinder.findChildViewById(view, 2131362466) as AppCompatRadioButton?
                        if (radioButtonCompletionOrder != null) {
                            missingId = 2131362467
                            val radioButtonAlphabeticalAscending =
                                ViewFinder.findChildViewById(view, 2131362467) as AppCompatRadioButton?
                            if (radioButtonAlphabeticalAscending != null) {
                                // From here on, missingId is not updated before the lookup. If
                                // radioButtonCreateOrder is null, the matching else branch further
                                // down sets missingId to 2131362468, so the failure still reports
                                // the right id.
                                val radioButtonCreateOrder =
                                    ViewFinder.findChildViewById(view, 2131362468) as AppCompatRadioButton?
                                if (radioButtonCreateOrder != null) {
                                    val radioButtonEditOrder =
                                        ViewFinder.findChildViewById(view, 2131362469) as AppCompatRadioButton?
                                    if (radioButtonEditOrder != null) {
                                        val radioButtonAlphabeticalDescending =
                                            ViewFinder.findChildViewById(view, 2131362470) as AppCompatRadioButton?
                                        if (radioButtonAlphabeticalDescending != null) {
                                            val radioButtonPriorityOrder =
                                                ViewFinder.findChildViewById(view, 2131362471) as AppCompatRadioButton?
                                            if (radioButtonPriorityOrder != null) {
                                                // Example: if the RadioGroup with id 2131362479 is
                                                // missing, control goes to its else branch and
                                                // missingId becomes 2131362479. Every enclosing if
                                                // then ends without further work, and the throw
                                                // below reports that id.
                                                val radioGroup =
                                                    ViewFinder.findChildViewById(view, 2131362479) as RadioGroup?
                                                if (radioGroup != null) {
                                                    val positiveButton =
                                                        ViewFinder.findChildViewById(view, 2131362657) as TextView?
                                                    if (positiveButton != null) {
                                                        val cancelButton =
                                                            ViewFinder.findChildViewById(view, 2131362664) as TextView?
                                                        if (cancelButton != null) {
                                                            // This last TextView must exist but is not kept.
                                                            // Unlike the other lookups here, its missingId is
                                                            // assigned after the if block rather than in an
                                                            // else.
                                                            if ((ViewFinder.findChildViewById(view, 2131362713) as TextView?) != null) {
                                                                val root = view as RelativeLayout
                                                                // ViewBundle takes its nine views positionally. Six
                                                                // of them are AppCompatRadioButton, so swapping any
                                                                // two would compile and attach sort options to the
                                                                // wrong buttons.
                                                                val dialogBinding = ViewBundle(
                                                                    root,
                                                                    radioButtonCompletionOrder,
                                                                    radioButtonAlphabeticalAscending,
                                                                    radioButtonCreateOrder,
                                                                    radioButtonEditOrder,
                                                                    radioButtonAlphabeticalDescending,
                                                                    radioButtonPriorityOrder,
                                                                    radioGroup,
                                                                    positiveButton,
                                                                    cancelButton
                                                                )
                                                                // ... the dialog code, kept in MultiDispatcher.kt ...
                                                            }
                                                            missingId = 2131362713
                                                        } else {
                                                            missingId = 2131362664
                                                        }
                                                    } else {
                                                        missingId = 2131362657
                                                    }
                                                } else {
                                                    missingId = 2131362479
                                                }
                                            } else {
                                                missingId = 2131362471
                                            }
                                        } else {
                                            missingId = 2131362470
                                        }
                                    } else {
                                        missingId = 2131362469
                                    }
                                } else {
                                    missingId = 2131362468
                                }
                            }
                        }
                        /**
                         * Each else branch above is the last statement of its enclosing block, so
                         * control falls through to this throw with missingId naming the failed
                         * lookup.
                         */
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(missingId)
                        )
