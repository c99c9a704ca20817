package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rendatra.notepad.R
import com.rendatra.notepad.model.CheckList

/**
 * Checklist rows of the widget preview on the widget editor (a ListView, as in the home-screen
 * widget): the check state and the item text at the widget's font size.
 */
class WidgetCheckListAdapter(private val context: Context) : BaseAdapter() {
    private var items: List<CheckList> = emptyList()
    /**
     * The size is 14 sp until submitList gives a size that parses.
     */
    private var textSize: Float = 14f

    /** Shows [list] with its text at [fontSize] sp (a number kept as text, e.g. "14"). */
    fun submitList(list: List<CheckList>, fontSize: String?) {
        // A copy, so later changes to the caller's list do not reach the rows before the next
        // submit.
        items = list.toList()
        // A null or unparsable size, such as "abc", keeps the previous size instead of going back
        // to 14.
        fontSize?.toFloatOrNull()?.let { textSize = it }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): CheckList = items[position]

    /**
     * createTime serves as the row id, so two items made at the same time share an id.
     */
    override fun getItemId(position: Int): Long = items[position].createTime

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A reused convertView keeps its old text and icon. Both are set again below.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_check_list_preview, parent, false)
        val item = items[position]
        view.findViewById<TextView>(R.id.tv_check_list_content)!!.apply {
            text = item.contentCheckList.content
            // The TextView's textSize setter takes sp units.
            textSize = this@WidgetCheckListAdapter.textSize
        }
        view.findViewById<ImageView>(R.id.iv_check_list_state)!!.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (item.isCheck) R.drawable.baseline_check_circle_outline_24 else R.drawable.baseline_beenhere_24
            )
        )
        return view
    }
}
