// Generated ViewBinding bind() code that R8 inlined into app.adapters.ImageAdapter.onCreateViewHolder
// (binding com.google.android.gms.internal.ads.Cb of layout_item_infinite); the build calls Cb.bind()
// instead. Kept for reference, not compiled.

        View inflate = n0.a_2.g(parent, R.layout.layout_item_infinite, parent, false);
        /**
         * i never changes, because this layout has only one required view.
         */
        int i = R.id.imageBg;
        AppCompatImageView appCompatImageView = (AppCompatImageView) H0.B_2.g(inflate, R.id.imageBg);
        if (appCompatImageView == null) {
            // A layout without the image view fails at once with its resource name instead of
            // crashing later at bind.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        } else {
            // The root of layout_item_infinite must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            return new ImageItemHolder(this, new Cb(4, constraintLayout, appCompatImageView));
        }
