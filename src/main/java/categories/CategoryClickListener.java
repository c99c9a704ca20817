package categories;

import com.rendatra.notepad.model.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Told the category picked in the category popup (CategoryListAdapter.clickListener). */
public interface CategoryClickListener extends Function1<Category, Unit> {
}
