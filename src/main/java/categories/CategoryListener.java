package categories;

/**
 * Marks the screen that opens the category popup (CategoryListAdapter): the note editor; a picked
 * row writes the category into it (ItemClickListener2, kind 2).
 */
public interface CategoryListener {
}
