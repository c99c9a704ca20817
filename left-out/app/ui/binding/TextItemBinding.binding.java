// Generated ViewBinding bind() code that R8 inlined into TextItemBinding; the build calls
// TextItemBinding.bind() instead. Kept for reference, not compiled.
// (First-commit text, verbatim; lines 31-56 of app/ui/binding/TextItemBinding.java.)
import views.ViewFinder;

        /**
         * With a null parent, layout attributes on the root are not resolved against any parent,
         * and nothing is attached.
         */
        View inflate = layoutInflater.inflate(2131558475, null, false);
        // Each lookup stores its id in i before searching, so on failure i holds the id of the
        // first view that was missing.
        int i = 2131362657;
        /**
         * A view of another type under this id throws ClassCastException rather than the
         * missing-view error.
         */
        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, i);
        if (textView != null) {
            i = 2131362664;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, i);
            if (textView2 != null) {
                i = 2131362667;
                TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, i);
                if (textView3 != null) {
                    i = 2131362713;
                    TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, i);
                    if (textView4 != null) {
                        // Reached only when all four text views were found. The inflated root is
                        // cast to a relative layout, so a layout with another root type fails
                        // here.
                        return new TextItemBinding((RelativeLayout) inflate, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        // Turns the missing id back into its resource name so the error shows which view was
        // absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
