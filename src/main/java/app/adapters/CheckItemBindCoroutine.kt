/*
 * Binds one checklist row for display. The item's content is turned into highlighted text off the
 * main thread and set on the binding's helper view. The binding's context view then gets one of
 * two icons, chosen by the item's check state.
 */
package app.adapters

import app.service.ServiceHub
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat as DrawableResources
import com.rendatra.notepad.R
import com.rendatra.notepad.model.CheckList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CheckListAdapter.checkItemBindCoroutine(
    binding: ServiceHub, holder: LinearItemHolder, checkList: CheckList
) {
    val text = checkList.contentCheckList
    // withContext suspends until the IO work returns, so setText runs back on the caller's
    // dispatcher with the finished text.
    val spannableText = withContext(Dispatchers.IO) {
        buildHighlightedText(text)
    }
    (binding.helper as TextView).setText(spannableText)

    val showImg = checkList.isCheck
    // Checked items get the outline check-circle drawable and unchecked ones get the beenhere
    // drawable, both loaded with the row's own context.
    if (showImg) {
        (binding.context as ImageView).setImageDrawable(
            DrawableResources.getDrawable(
                holder.itemView.context, R.drawable.baseline_check_circle_outline_24
            )
        )
    } else {
        (binding.context as ImageView).setImageDrawable(
            DrawableResources.getDrawable(
                holder.itemView.context, R.drawable.baseline_beenhere_24
            )
        )
    }
}
