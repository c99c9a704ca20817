package callbacks;

import com.rendatra.notepad.model.Category;

/** Taps in the category strip of CategoryPickerAdapter: a category, or the last "add" chip. */
public interface CategoryPickerListener {
    void onCategorySelected(Category category);

    /**
     * Forwards to onCategoryEditRequest, so a screen that overrides either name gets the add tap.
     */
    default void onAddCategory() {
        onCategoryEditRequest();
    }

    // onAddCategory under the name the notes tab implements it by.
    default void onCategoryEditRequest() {
    }
}
