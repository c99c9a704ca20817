// Generated ViewBinding bind() code that R8 inlined into FontNoteAdapter; the adapter now builds its
// ServiceHub binding plainly with findViewById instead. Kept for reference, not compiled.
// (First-commit text, verbatim; lines 96-122 of app/adapters/FontNoteAdapter.java.)
import app.support.ViewFinder;

        /**
         * missingId starts at the text view's id because that lookup has no else branch; only a
         * missing card overwrites it.
         */
        int missingId = 2131362642;
        /**
         * The flag picks the layout. The card layout needs a card and a text view and gives a
         * SelectableFontViewHolder; the simple one needs only the text view and gives a
         * SimpleFontViewHolder.
         */
        if (!this.useSimpleLayout) {
            View view = LayoutInflation.inflate(parent, 2131558515, parent, false);
            MaterialCardView card = (MaterialCardView) ViewFinder.findChildViewById(view, 2131362022);
            if (card != null) {
                AppCompatTextView textView = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131362642);
                if (textView != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    ServiceHub binding = new ServiceHub(layout, card, textView, 9);
                    return new SelectableFontViewHolder(this, binding);
                }
            } else {
                missingId = 2131362022;
            }
            // Any null in the card branch ends here, naming the id held in missingId; a null card
            // reports the card's id.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        View view = LayoutInflation.inflate(parent, 2131558516, parent, false);
        AppCompatTextView textView = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131362642);
        /**
         * The simple branch has one required view, so its id is passed straight to the message.
         */
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362642)));
        }
        ConstraintLayout layout = (ConstraintLayout) view;
        TextItemBinding binding = new TextItemBinding(7, layout, textView);
        return new SimpleFontViewHolder(this, binding);
