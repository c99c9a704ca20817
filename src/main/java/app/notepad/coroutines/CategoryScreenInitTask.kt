/*
 * Sets up the category screen. It refreshes the note counts, styles the toolbar and makes it the
 * action bar with back navigation, and appends two popup actions. It then attaches a right-side
 * spacing decoration and a selection adapter to the recycler view. Finally it preselects the
 * stored category before submitting the category list. Each call appends the two popup items
 * again.
 */
package app.notepad.coroutines

import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.adapters.SelectionListAdapter
import app.decorations.SpacingItemDecoration
import com.rendatra.notepad.R
import com.rendatra.notepad.model.PopupItem
import com.rendatra.notepad.ui.activity.CategoryActivity

public suspend fun categoryScreenInitTask(activity: CategoryActivity) {

    CategoryActivity.updateNoteNumbers(activity)

    val appBar = activity.binding.appBar.toolbar.apply {
        title = activity.getString(R.string.title_category)
        val container = this
        val typedValue = TypedValue()
        // References are followed while resolving, so typedValue.resourceId names the colour
        // resource that getColor reads.
        container.context.theme
            .resolveAttribute(R.attr.title_color_default, typedValue, true)
        @ColorInt val color = ContextCompat.getColor(
            container.context,
            typedValue.resourceId
        )
        container.setTitleTextColor(color)
    }
    appBar.navigationIcon =
        ContextCompat.getDrawable(activity, R.drawable.outline_arrow_back_white_24)
    activity.setSupportActionBar(activity.binding.appBar.toolbar)
    activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // add actions in list
    activity.items.add(
        PopupItem(
            R.drawable.baseline_settings_24,
            activity.getString(R.string.title_manage_folder)
        )
    )
    // The settings action is added before the favourite action, so the popup shows them in that
    // order.
    activity.items.add(
        PopupItem(
            R.drawable.baseline_star_24_dark,
            activity.getString(R.string.title_favourite)
        )
    )

    // layout item decoration
    val margin = activity.resources.getDimensionPixelSize(R.dimen.tablet_margin_default)
    // Only the right side gets the tablet margin; top, bottom and left stay zero and includeEdge
    // is off.
    val itemDecoration = SpacingItemDecoration(
        spacingChartTop = 0,
        spacingChartRight = margin,
        spacingChartBottom = 0,
        spacingChartLeft = 0,
        includeEdge = false
    )

    // recyclerview and it's adapter
    activity.adapter = SelectionListAdapter(activity)
    activity.binding.recyclerView.addItemDecoration(itemDecoration)
    activity.binding.recyclerView.adapter = activity.adapter

    // selected category
    val selectedCategoryPosition = activity.categories
        ?.indexOfFirst { it.categoryId.toString() == activity.selectedCategory }

    // indexOfFirst gives -1 when no category id matches, and the whole value is null when
    // categories is null; both cases skip preselection. For example, ids 3, 7, 9 with
    // selectedCategory "7" give position 1.
    if (selectedCategoryPosition != null && selectedCategoryPosition >= 0) {
        activity.adapter?.initPosition(selectedCategoryPosition)
    }
    // The preselected position is set before the list is submitted.
    activity.adapter?.submitList(activity.categories)

}
