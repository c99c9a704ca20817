// Generated ViewBinding bind() code that R8 inlined into CategoryListAdapter (onCreateViewHolder,
// layout drive_item); the build calls Pi.bind() instead. Kept for reference, not compiled.
import lookup.ViewFinder;
import views.StringBuilders;

        // Both views are checked by id before building the binding, so a layout missing either
        // fails here rather than on bind.
        View view = StringBuilders.inflate(parent, R.layout.drive_item, parent, false);
        // Tracks which id to name in the error: the image id until it is found, then the title id.
        int i = R.id.add_category_image;
        /**
         * The image is only tested for presence. Pi keeps just the root and the title.
         */
        if (((ImageView) ViewFinder.findById(view, R.id.add_category_image)) != null) {
            i = R.id.category_item_title;
            TextView categoryTextNme = (TextView) ViewFinder.findById(view, R.id.category_item_title);
            if (categoryTextNme != null) {
                // The root of drive_item must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                Pi binding =
                        new Pi(4, (ConstraintLayout) view, categoryTextNme);
                return new CategoryListHolder(this, binding);
            }
        }
        // Reached when either view is absent; the message names the id that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(i)));
