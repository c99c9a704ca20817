package app.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing around each list item. Without [includeEdge] the last item gets no spacing on its right
 * or bottom, so the list ends flush with its edge.
 */
class SpacingItemDecoration(
    private val spacingChartTop: Int,
    private val spacingChartRight: Int,
    private val spacingChartBottom: Int,
    private val spacingChartLeft: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // When the list is empty, itemCount minus 1 is -1, which equals NO_POSITION, so a detached
        // view counts as last there.
        val last = parent.getChildAdapterPosition(view) == state.itemCount - 1
        // Top and left are always applied. includeEdge only affects the last item's right and
        // bottom.
        outRect.top = spacingChartTop
        outRect.left = spacingChartLeft
        outRect.right = if (last && !includeEdge) 0 else spacingChartRight
        outRect.bottom = if (last && !includeEdge) 0 else spacingChartBottom
    }
}
