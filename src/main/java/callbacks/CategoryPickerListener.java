package callbacks;

import com.rendatra.notepad.model.Category;

/** Taps in the category strip of CategoryPickerAdapter: a category, or the last "add" chip. */
public interface CategoryPickerListener {
    void onCategorySelected(Category category);

    void onAddCategory();
}
