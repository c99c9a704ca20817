// Generated ViewBinding bind() code of DialogFragmentEditTableBinding (first-commit text, lines 134-228 of
// com/lannetix/are/databinding/DialogFragmentEditTableBinding.java); the build's DialogFragmentEditTableBinding.bind() now looks its views up plainly. Kept for reference, not compiled.
import bindingutil.ViewFinder;

    /**
     * id is declared outside the labeled block, so after a break it still holds the id whose
     * lookup returned null.
     */
    int id;
    /**
     * Each lookup first stores its id, then breaks out on null, skipping every later lookup and
     * the return. For example, if iv_btn_add_table_row is missing, the message names it and the
     * nine views after it are never looked up.
     */
    missingId: {
      id = AppResources.id.cl_title_container;
      // The result is assigned without a cast, so the view's class is checked at this assignment;
      // a view of another class under the id throws ClassCastException here instead of being
      // reported as missing.
      ConstraintLayout clTitleContainer = ViewFinder.findChildViewById(rootView, id);
      if (clTitleContainer == null) {
        break missingId;
      }

      id = AppResources.id.hs_table_container;
      HorizontalScrollView hsTableContainer = ViewFinder.findChildViewById(rootView, id);
      if (hsTableContainer == null) {
        break missingId;
      }

      id = AppResources.id.iv_btn_add_table_col;
      ImageView ivBtnAddTableCol = ViewFinder.findChildViewById(rootView, id);
      if (ivBtnAddTableCol == null) {
        break missingId;
      }

      id = AppResources.id.iv_btn_add_table_row;
      ImageView ivBtnAddTableRow = ViewFinder.findChildViewById(rootView, id);
      if (ivBtnAddTableRow == null) {
        break missingId;
      }

      id = AppResources.id.iv_btn_del_table_col;
      ImageView ivBtnDelTableCol = ViewFinder.findChildViewById(rootView, id);
      if (ivBtnDelTableCol == null) {
        break missingId;
      }

      id = AppResources.id.iv_btn_del_table_row;
      ImageView ivBtnDelTableRow = ViewFinder.findChildViewById(rootView, id);
      if (ivBtnDelTableRow == null) {
        break missingId;
      }

      id = AppResources.id.ll_table_col_menu;
      LinearLayout llTableColMenu = ViewFinder.findChildViewById(rootView, id);
      if (llTableColMenu == null) {
        break missingId;
      }

      id = AppResources.id.ll_table_row_menu;
      LinearLayout llTableRowMenu = ViewFinder.findChildViewById(rootView, id);
      if (llTableRowMenu == null) {
        break missingId;
      }

      id = AppResources.id.rich_table;
      RecyclerView richTable = ViewFinder.findChildViewById(rootView, id);
      if (richTable == null) {
        break missingId;
      }

      id = AppResources.id.table_toolbar;
      DefaultTableToolbar tableToolbar = ViewFinder.findChildViewById(rootView, id);
      if (tableToolbar == null) {
        break missingId;
      }

      id = AppResources.id.tv_btn_close;
      TextView tvBtnClose = ViewFinder.findChildViewById(rootView, id);
      if (tvBtnClose == null) {
        break missingId;
      }

      id = AppResources.id.tv_btn_confirm;
      TextView tvBtnConfirm = ViewFinder.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = AppResources.id.tv_dialog_title;
      TextView tvDialogTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // All thirteen children are non-null at this point and follow the root, which is cast to
      // LinearLayout; a root of another class fails here with ClassCastException.
      return new DialogFragmentEditTableBinding((LinearLayout) rootView, clTitleContainer,
          hsTableContainer, ivBtnAddTableCol, ivBtnAddTableRow, ivBtnDelTableCol, ivBtnDelTableRow,
          llTableColMenu, llTableRowMenu, richTable, tableToolbar, tvBtnClose, tvBtnConfirm,
          tvDialogTitle);
    }
    /**
     * Reached only through a break: the resource name of the first missing view's id goes into the
     * message, and binding throws a NullPointerException rather than returning null.
     */
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
