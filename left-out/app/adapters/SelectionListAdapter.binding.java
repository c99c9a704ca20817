// Generated ViewBinding bind() code that R8 inlined into SelectionListAdapter (onCreateViewHolder,
// layouts background_item, category_item, font_size_item); the build calls BackgroundItemBinding.bind(),
// CategoryItemBinding.bind() and StateHolder.bind() instead. Kept for reference, not compiled.
import views.ViewFinder;
import util.StringBuilders;

        /**
         * The viewType field, not a parameter, picks the layout: 0 background item, 1 category
         * item, anything else font-size item. Each case either sets viewHolder and breaks or
         * throws, so viewHolder is always assigned at the return.
         */
        RecyclerView.ViewHolder viewHolder;
        switch (this.viewType) {
            case 0: {
                View view = StringBuilders.inflate(parent, R.layout.background_item, parent, false);
                // id is updated before each lookup, so when a check fails it still holds that
                // view's id. For example, a null mark leaves id at R.id.selectedMark for the
                // throw.
                int id = R.id.cardView;
                // The card view is required but not passed to the binding.
                if (((CardView) ViewFinder.findView(view, R.id.cardView)) != null) {
                    id = R.id.categoryIcon;
                    AppCompatImageView image = (AppCompatImageView) ViewFinder.findView(view, R.id.categoryIcon);
                    if (image != null) {
                        id = R.id.selectedMark;
                        AppCompatImageView mark = (AppCompatImageView) ViewFinder.findView(view, R.id.selectedMark);
                        if (mark != null) {
                            id = R.id.clickArea;
                            View clickArea = ViewFinder.findView(view, R.id.clickArea);
                            if (clickArea != null) {
                                // The binding gets root, icon, mark and click area, then the
                                // trailing 5.
                                BackgroundItemBinding binding = new BackgroundItemBinding((ConstraintLayout) view, image, mark, clickArea, 5);
                                viewHolder = new BackgroundViewHolder(this, binding);
                                // break leaves the switch with the holder set; any failed check
                                // falls out of the nested ifs to the throw instead.
                                break;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            case 1: {
                View view2 = StringBuilders.inflate(parent, R.layout.category_item, parent, false);
                // Seven views are required here, but iconLeft and numText are only tested for null
                // and not kept.
                int id = R.id.normalLayout;
                ConstraintLayout normalLayout = (ConstraintLayout) ViewFinder.findView(view2, id);
                if (normalLayout != null) {
                    id = R.id.addLayout;
                    ConstraintLayout addLayout = (ConstraintLayout) ViewFinder.findView(view2, id);
                    if (addLayout != null) {
                        id = R.id.iconLeft;
                        if (((AppCompatImageView) ViewFinder.findView(view2, id)) != null) {
                            id = R.id.checkIcon;
                            AppCompatImageView checkIcon = (AppCompatImageView) ViewFinder.findView(view2, id);
                            if (checkIcon != null) {
                                id = R.id.categoryName;
                                AppCompatTextView nameText = (AppCompatTextView) ViewFinder.findView(view2, id);
                                if (nameText != null) {
                                    id = R.id.numText;
                                    if (((AppCompatTextView) ViewFinder.findView(view2, id)) != null) {
                                        id = R.id.countText;
                                        AppCompatTextView countText = (AppCompatTextView) ViewFinder.findView(view2, id);
                                        if (countText != null) {
                                            // Positional arguments: root, normal layout, add
                                            // layout, check icon, name text, count text. The two
                                            // layouts share a type, so swapping them still
                                            // compiles.
                                            CategoryItemBinding categoryBinding = new CategoryItemBinding((ConstraintLayout) view2, normalLayout, addLayout, checkIcon, nameText, countText, 2);
                                            viewHolder = new ItemHolder(this, categoryBinding);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(id)));
            }
            default: {
                // Reached for every viewType other than 0 and 1.
                View view3 = StringBuilders.inflate(parent, R.layout.font_size_item, parent, false);
                int id4 = R.id.textSize;
                // id4 tracks the current lookup like id above; a missing card view makes the
                // message name R.id.cardView.
                AppCompatButton text = (AppCompatButton) ViewFinder.findView(view3, R.id.textSize);
                if (text != null) {
                    id4 = R.id.cardView;
                    if (((CardView) ViewFinder.findView(view3, id4)) != null) {
                        id4 = R.id.clickArea;
                        View clickArea = ViewFinder.findView(view3, id4);
                        if (clickArea != null) {
                            // StateHolder gets root, size button and click area; the card view
                            // again stays out.
                            StateHolder state = new StateHolder((ConstraintLayout) view3, text, clickArea, 10);
                            viewHolder = new BoundViewHolder(this, state);
                            break;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view3.getResources().getResourceName(id4)));
            }
        }
        /**
         * Always a holder of the type chosen above; failures never get here because they throw.
         */
        return viewHolder;
