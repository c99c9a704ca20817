// Generated ViewBinding bind() code that R8 inlined into NotepadPagingAdapter (onCreateViewHolder,
// layouts item_note_list and item_note_icon_row, as the first commit had it); the build calls
// CardItemBinding.bind() and IconRowBinding.bind() instead. Kept for reference, not compiled.

    public final E0_2 onCreateViewHolder(ViewGroup parent, int type) {
        X5.i_2.e(parent, "parent");
        // missingId starts at the last id checked in both layouts, since that innermost check has
        // no else branch; every earlier failed check overwrites it in its own else.
        int missingId = 2131362729;
        // type picks the layout: 0 gives a NoteListViewHolder over a CardItemBinding, 2 gives a
        // BindingHolder over an IconRowBinding, and 1 or any other value inflates a
        // CardItemBinding into a NoteGridViewHolder.
        switch (type) {
            case 0: {
                View view = n0.a_2.g(parent, 2131558524, parent, false);
                // The checks run in a fixed order and the first null stops the chain. The two
                // ConstraintLayout results here, and the LinearLayout one below, are only tested
                // for null: the layout must contain them, but the binding keeps none of them.
                if ((ConstraintLayout) H0.B_2.g(view, 2131361953) != null) {
                    if ((ConstraintLayout) H0.B_2.g(view, 2131361956) != null) {
                        CardView cardView = (CardView) H0.B_2.g(view, 2131362027);
                        if (cardView != null) {
                            AppCompatImageView firstIcon = (AppCompatImageView) H0.B_2.g(view, 2131362162);
                            if (firstIcon != null) {
                                AppCompatImageView secondIcon = (AppCompatImageView) H0.B_2.g(view, 2131362187);
                                if (secondIcon != null) {
                                    AppCompatImageView thirdIcon = (AppCompatImageView) H0.B_2.g(view, 2131362224);
                                    if (thirdIcon != null) {
                                        AppCompatImageView fourthIcon = (AppCompatImageView) H0.B_2.g(view, 2131362234);
                                        // Example: if this fourth icon check fails, its else sets
                                        // missingId to 2131362234, all later checks are skipped,
                                        // and the throw below names that id.
                                        if (fourthIcon != null) {
                                            if ((LinearLayout) H0.B_2.g(view, 2131362268) != null) {
                                                RecyclerView recyclerView = (RecyclerView) H0.B_2.g(view, 2131362499);
                                                if (recyclerView != null) {
                                                    AppCompatTextView firstText = (AppCompatTextView) H0.B_2.g(view, 2131362667);
                                                    if (firstText != null) {
                                                        AppCompatTextView secondText = (AppCompatTextView) H0.B_2.g(view, 2131362668);
                                                        if (secondText != null) {
                                                            AppCompatTextView thirdText = (AppCompatTextView) H0.B_2.g(view, 2131362713);
                                                            if (thirdText != null) {
                                                                // The line view is kept as a plain View; its check
                                                                // is the one whose failure relies on the preset
                                                                // missingId.
                                                                View lineView = H0.B_2.g(view, 2131362729);
                                                                if (lineView != null) {
                                                                    ConstraintLayout layout = (ConstraintLayout) view;
                                                                    // The constructor is positional: root, card, four
                                                                    // icons, recycler view, three texts and the line
                                                                    // view, then the trailing 1. Swapping two views of
                                                                    // the same type still compiles but binds them to the
                                                                    // wrong fields.
                                                                    CardItemBinding binding = new CardItemBinding(layout, cardView, firstIcon, secondIcon,
                                                                            thirdIcon, fourthIcon, recyclerView, firstText, secondText, thirdText, lineView, 1);
                                                                    // The holder receives the adapter itself along with
                                                                    // the binding.
                                                                    return new NoteListViewHolder(this, binding);
                                                                }
                                                            } else {
                                                                missingId = 2131362713;
                                                            }
                                                        } else {
                                                            missingId = 2131362668;
                                                        }
                                                    } else {
                                                        missingId = 2131362667;
                                                    }
                                                } else {
                                                    missingId = 2131362499;
                                                }
                                            } else {
                                                missingId = 2131362268;
                                            }
                                        } else {
                                            missingId = 2131362234;
                                        }
                                    } else {
                                        missingId = 2131362224;
                                    }
                                } else {
                                    missingId = 2131362187;
                                }
                            } else {
                                missingId = 2131362162;
                            }
                        } else {
                            missingId = 2131362027;
                        }
                    } else {
                        missingId = 2131361956;
                    }
                } else {
                    missingId = 2131361953;
                }
                // Only a failed check reaches this point, since the success path returns; the
                // message names the first missing id in check order.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            case 1: {
                // Type 1 builds its binding through CardItemBinding.inflate with the parent's
                // LayoutInflater and the parent, and gives the same holder as the default case.
                CardItemBinding binding = CardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new NoteGridViewHolder(this, binding);
            }
            case 2: {
                // All seven ids checked here also appear in the list layout, in the same relative
                // order, and the last one is again the preset missingId, which is why the line
                // view check needs no else.
                View view = n0.a_2.g(parent, 2131558523, parent, false);
                if ((ConstraintLayout) H0.B_2.g(view, 2131361953) != null) {
                    AppCompatImageView firstIcon = (AppCompatImageView) H0.B_2.g(view, 2131362187);
                    if (firstIcon != null) {
                        AppCompatImageView secondIcon = (AppCompatImageView) H0.B_2.g(view, 2131362224);
                        if (secondIcon != null) {
                            AppCompatImageView thirdIcon = (AppCompatImageView) H0.B_2.g(view, 2131362234);
                            if (thirdIcon != null) {
                                AppCompatTextView firstText = (AppCompatTextView) H0.B_2.g(view, 2131362667);
                                if (firstText != null) {
                                    AppCompatTextView secondText = (AppCompatTextView) H0.B_2.g(view, 2131362713);
                                    if (secondText != null) {
                                        View lineView = H0.B_2.g(view, 2131362729);
                                        if (lineView != null) {
                                            ConstraintLayout layout = (ConstraintLayout) view;
                                            // IconRowBinding takes root, three icons, two texts
                                            // and the line view in this order; the first container
                                            // is checked but not stored.
                                            IconRowBinding binding = new IconRowBinding(layout, firstIcon, secondIcon, thirdIcon, firstText, secondText, lineView);
                                            return new BindingHolder(this, binding);
                                        }
                                    } else {
                                        missingId = 2131362713;
                                    }
                                } else {
                                    missingId = 2131362667;
                                }
                            } else {
                                missingId = 2131362234;
                            }
                        } else {
                            missingId = 2131362224;
                        }
                    } else {
                        missingId = 2131362187;
                    }
                } else {
                    missingId = 2131361953;
                }
                // As in type 0, the message names whichever required id failed first.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            default: {
                // Unknown types fall back to the grid holder instead of throwing, the same result
                // as type 1.
                CardItemBinding binding = CardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new NoteGridViewHolder(this, binding);
            }
        }
    }
