// Generated ViewBinding bind() code of FragmentFontBottomSheetDialogBinding (first-commit text, lines 168-317 of
// com/lannetix/are/databinding/FragmentFontBottomSheetDialogBinding.java); the build's FragmentFontBottomSheetDialogBinding.bind() now looks its views up plainly. Kept for reference, not compiled.
import bindingutil.ViewFinder;

    /**
     * Holds the id of the lookup in progress. It is declared outside the labeled block so that the
     * code after the block can still read it and name the view that was not found.
     */
    int id;
    /**
     * Any lookup that returns null breaks out of this block and skips the return, so control
     * reaches the constructor only when all twenty-two children are found. If several views are
     * absent, the error names the first one in this order. For example, with both iv_action_bold
     * and tv_font_size absent, id still equals iv_action_bold when the break happens.
     */
    missingId: {
      // The lookup result is assigned to ColorPaletteView without a cast, so the declared variable
      // fixes the type. A view of another class under this id fails with ClassCastException here
      // rather than at a later use.
      id = AppResources.id.cpv_font_text_color;
      ColorPaletteView cpvFontTextColor = ViewFinder.findChildViewById(rootView, id);
      if (cpvFontTextColor == null) {
        break missingId;
      }

      // Setting id before the lookup, not after it, is what lets the break report this view. If
      // the assignment were moved below the null check, the message would still name
      // cpv_font_text_color.
      id = AppResources.id.cpv_highlight_color;
      ColorPaletteView cpvHighlightColor = ViewFinder.findChildViewById(rootView, id);
      if (cpvHighlightColor == null) {
        break missingId;
      }

      // The sixteen iv_action_* image views follow in alphabetical order of their ids, and the
      // constructor takes them in that same order.
      id = AppResources.id.iv_action_blockquote;
      ImageView ivActionBlockquote = ViewFinder.findChildViewById(rootView, id);
      if (ivActionBlockquote == null) {
        break missingId;
      }

      id = AppResources.id.iv_action_bold;
      ImageView ivActionBold = ViewFinder.findChildViewById(rootView, id);
      if (ivActionBold == null) {
        break missingId;
      }

      id = AppResources.id.iv_action_hr;
      ImageView ivActionHr = ViewFinder.findChildViewById(rootView, id);
      if (ivActionHr == null) {
        break missingId;
      }

      id = AppResources.id.iv_action_indent;
      ImageView ivActionIndent = ViewFinder.findChildViewById(rootView, id);
      if (ivActionIndent == null) {
        break missingId;
      }

      id = AppResources.id.iv_action_insert_bullets;
      ImageView ivActionInsertBullets = ViewFinder.findChildViewById(rootView, id);
      if (ivActionInsertBullets == null) {
        break missingId;
      }

      id = AppResources.id.iv_action_insert_numbers;
      ImageView ivActionInsertNumbers = ViewFinder.findChildViewById(rootView, id);
      if (ivActionInsertNumbers == null) {
        break missingId;
      }

      id = AppResources.id.iv_action_italic;
      ImageView ivActionItalic = ViewFinder.findChildViewById(rootView, id);
      if (ivActionItalic == null) {
        break missingId;
      }

      id = AppResources.id.iv_action_justify_center;
      ImageView ivActionJustifyCenter = ViewFinder.findChildViewById(rootView, id);
      if (ivActionJustifyCenter == null) {
        break missingId;
      }

      id = AppResources.id.iv_action_justify_full;
      ImageView ivActionJustifyFull = ViewFinder.findChildViewById(rootView, id);
      if (ivActionJustifyFull == null) {
        break missingId;
      }

      id = AppResources.id.iv_action_justify_left;
      ImageView ivActionJustifyLeft = ViewFinder.findChildViewById(rootView, id);
      if (ivActionJustifyLeft == null) {
        break missingId;
      }

      id = AppResources.id.iv_action_justify_right;
      ImageView ivActionJustifyRight = ViewFinder.findChildViewById(rootView, id);
      if (ivActionJustifyRight == null) {
        break missingId;
      }

      id = AppResources.id.iv_action_outdent;
      ImageView ivActionOutdent = ViewFinder.findChildViewById(rootView, id);
      if (ivActionOutdent == null) {
        break missingId;
      }

      id = AppResources.id.iv_action_strikethrough;
      ImageView ivActionStrikethrough = ViewFinder.findChildViewById(rootView, id);
      if (ivActionStrikethrough == null) {
        break missingId;
      }

      id = AppResources.id.iv_action_subscript;
      ImageView ivActionSubscript = ViewFinder.findChildViewById(rootView, id);
      if (ivActionSubscript == null) {
        break missingId;
      }

      id = AppResources.id.iv_action_superscript;
      ImageView ivActionSuperscript = ViewFinder.findChildViewById(rootView, id);
      if (ivActionSuperscript == null) {
        break missingId;
      }

      id = AppResources.id.iv_action_underline;
      ImageView ivActionUnderline = ViewFinder.findChildViewById(rootView, id);
      if (ivActionUnderline == null) {
        break missingId;
      }

      // The font-size controls come after the action icons: first the LinearLayout container, then
      // the RecyclerView, then two TextViews.
      id = AppResources.id.ll_font_size;
      LinearLayout llFontSize = ViewFinder.findChildViewById(rootView, id);
      if (llFontSize == null) {
        break missingId;
      }

      id = AppResources.id.rv_font_size_select;
      RecyclerView rvFontSizeSelect = ViewFinder.findChildViewById(rootView, id);
      if (rvFontSizeSelect == null) {
        break missingId;
      }

      id = AppResources.id.textView;
      TextView textView = ViewFinder.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // tv_font_size is the last required child. If it alone is missing, every earlier lookup has
      // already run before the break.
      id = AppResources.id.tv_font_size;
      TextView tvFontSize = ViewFinder.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      // This line runs only when every local is non-null. The root is cast to LinearLayout, so a
      // root of another class throws ClassCastException. The arguments follow the lookup order
      // above, which must match the constructor's parameter order.
      return new FragmentFontBottomSheetDialogBinding((LinearLayout) rootView, cpvFontTextColor,
          cpvHighlightColor, ivActionBlockquote, ivActionBold, ivActionHr, ivActionIndent,
          ivActionInsertBullets, ivActionInsertNumbers, ivActionItalic, ivActionJustifyCenter,
          ivActionJustifyFull, ivActionJustifyLeft, ivActionJustifyRight, ivActionOutdent,
          ivActionStrikethrough, ivActionSubscript, ivActionSuperscript, ivActionUnderline,
          llFontSize, rvFontSizeSelect, textView, tvFontSize);
    }
    /**
     * This line is reached only through a break. Resources.getResourceName turns the failing int
     * id into its full package:type/entry name for the message.
     */
    String missingId = rootView.getResources().getResourceName(id);
    /**
     * A missing view is reported as a NullPointerException, with that name appended by concat.
     */
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
