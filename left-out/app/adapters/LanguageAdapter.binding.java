// Generated ViewBinding bind() code that R8 inlined into LanguageAdapter; the adapter now builds its
// Rc binding plainly with findViewById instead. Kept for reference, not compiled.
// (First-commit text, verbatim; lines 88-109 of app/adapters/LanguageAdapter.java.)
import app.views.ViewFinder;

        /**
         * The row is inflated against the parent for its layout params but not attached, since
         * RecyclerView attaches rows itself.
         */
        View view = StringBuilders.inflate(viewGroup, R.layout.language_page_item, viewGroup, false);
        // Id of the view being looked up, reported if it is missing.
        int missingId = R.id.img;
        // Children are looked up in order image, check, text; missingId always names the one that
        // failed.
        AppCompatImageView image = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.img);
        if (image != null) {
            missingId = R.id.lang_check;
            AppCompatImageView check = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.lang_check);
            if (check != null) {
                // The root is cast before the last lookup. A root that is not a ConstraintLayout
                // therefore throws ClassCastException even when txtLanguage is missing.
                ConstraintLayout layout = (ConstraintLayout) view;
                missingId = R.id.txtLanguage;
                TextView languageText = (TextView) ViewFinder.findChildViewById(view, R.id.txtLanguage);
                if (languageText != null) {
                    Rc binding = new Rc(layout, image, check, languageText, 5);
                    return new LanguageViewHolder(binding);
                }
            }
        }
        // Thrown at creation so a broken layout is reported with the missing view's resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
