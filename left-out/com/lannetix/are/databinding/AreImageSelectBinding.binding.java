// Generated ViewBinding bind() code of AreImageSelectBinding (first-commit text, lines 45-74 of
// com/lannetix/are/databinding/AreImageSelectBinding.java); the build's AreImageSelectBinding.bind() now looks its views up plainly. Kept for reference, not compiled.
import viewlookup.ViewFinder;

        /**
         * Six children are required and are looked up in this fixed order, each after its id is
         * stored, so the first missing one ends the search and is the one reported.
         */
        int id = AppResources.id.are_image_select_from_internet;
        RadioButton fromInternetButton = (RadioButton) ViewFinder.findChildViewById(view, id);
        if (fromInternetButton != null) {
            id = AppResources.id.are_image_select_from_internet_layout;
            RelativeLayout fromInternetLayout = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (fromInternetLayout != null) {
                id = AppResources.id.are_image_select_from_local;
                RadioButton fromLocalButton = (RadioButton) ViewFinder.findChildViewById(view, id);
                if (fromLocalButton != null) {
                    id = AppResources.id.are_image_select_insert;
                    TextView insertView = (TextView) ViewFinder.findChildViewById(view, id);
                    if (insertView != null) {
                        id = AppResources.id.are_image_select_internet_image_url;
                        EditText imageUrlText = (EditText) ViewFinder.findChildViewById(view, id);
                        if (imageUrlText != null) {
                            id = AppResources.id.are_image_select_radio_group;
                            RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById(view, id);
                            if (radioGroup != null) {
                                // The root view is cast to RelativeLayout and passed ahead of the
                                // six children; inflating this binding over a root of another
                                // class throws ClassCastException at this cast.
                                return new AreImageSelectBinding((RelativeLayout) view, fromInternetButton, fromInternetLayout, fromLocalButton, insertView, imageUrlText, radioGroup);
                            }
                        }
                    }
                }
            }
        }
        /**
         * Only reached after a null lookup; id still holds that view's id, whose resource name
         * goes into the NullPointerException message.
         */
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
