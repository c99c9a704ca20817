// Generated ViewBinding bind() code (layout popup_window_item) that R8 inlined into
// PopupItemAdapter.onCreateViewHolder, as it stood in the first commit; the build calls
// ServiceHub.bindPopupItem() instead. Kept for reference, not compiled.
import views.ViewFinder;
import util.StringBuilders;

        // Each row must contain both categoryIcon and categoryName.
        View view = StringBuilders.inflate(parent, R.layout.popup_window_item, parent, false);
        /**
         * id1 starts as the icon id, so a missing icon is reported without any reassignment.
         */
        int id1 = R.id.categoryIcon;
        AppCompatImageView icon = (AppCompatImageView) ViewFinder.findView(view, id1);
        if (icon != null) {
            int id2 = R.id.categoryName;
            AppCompatTextView name = (AppCompatTextView) ViewFinder.findView(view, id2);
            if (name != null) {
                // This read of ServiceHub.shared has no effect on the binding that is built next.
                Object shared = ServiceHub.shared;
                // The root of popup_window_item must be a ConstraintLayout, or the cast throws
                // ClassCastException.
                ServiceHub hub = new ServiceHub((ConstraintLayout) view, icon, name, 11);
                return new PopupViewHolder(this, hub);
            }
            // The id of the failing view is carried forward so the exception below names the name
            // view when only that one is missing.
            id1 = id2;
        }
        /**
         * This is reached only when the icon or the name view is null.
         */
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id1)));
