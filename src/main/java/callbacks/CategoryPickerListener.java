package callbacks;

import com.rendatra.notepad.model.Category;

/**
 * What a screen with the category strip (CategoryPickerAdapter) hears: a category chip was picked,
 * or the trailing "add" chip asks to edit the categories.
 */
public interface CategoryPickerListener {
    void onCategorySelected(Category category);

    void onCategoryEditRequest();
}
