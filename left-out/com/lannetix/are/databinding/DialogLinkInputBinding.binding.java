// Generated ViewBinding bind() code of DialogLinkInputBinding (first-commit text, lines 73-102 of
// com/lannetix/are/databinding/DialogLinkInputBinding.java); the build's DialogLinkInputBinding.bind() now looks its views up plainly. Kept for reference, not compiled.
import bindingutil.ViewFinder;

    /**
     * This holds the ID being searched. After a break it names the view that was not found.
     */
    int id;
    missingId: {
      // Both text fields are required. A missing et_link_addr stops the search before
      // et_link_addr_name is looked up.
      id = AppResources.id.et_link_addr;
      EditText etLinkAddr = ViewFinder.findChildViewById(rootView, id);
      if (etLinkAddr == null) {
        break missingId;
      }

      id = AppResources.id.et_link_addr_name;
      EditText etLinkAddrName = ViewFinder.findChildViewById(rootView, id);
      if (etLinkAddrName == null) {
        break missingId;
      }

      id = AppResources.id.icl_title;
      // Looked up as a plain View because its type is decided by the included layout's own
      // binding.
      View iclTitle = ViewFinder.findChildViewById(rootView, id);
      if (iclTitle == null) {
        break missingId;
      }
      // The nested bind checks the included layout's children. If one of them is missing, that
      // call throws with its own message and this method returns nothing.
      CommonBottomDialogTitleBinding binding_iclTitle = CommonBottomDialogTitleBinding.bind(iclTitle);

      // The root type is checked only after the included title has bound, so a failure inside the
      // nested bind is reported first.
      return new DialogLinkInputBinding((ConstraintLayout) rootView, etLinkAddr, etLinkAddrName,
          binding_iclTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
