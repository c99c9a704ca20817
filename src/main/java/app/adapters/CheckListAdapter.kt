package app.adapters

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.service.ServiceHub
import app.state.LinearRowBinding
import com.rendatra.notepad.R
import com.rendatra.notepad.model.CheckList
import com.rendatra.notepad.model.Highlighted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import S1.CheckListListener

/**
 * Checklist rows. With [isBullet] the rows are a read-only preview (note list cards): a check-state
 * icon and the item text with its search matches highlighted. Otherwise they are the editor's rows:
 * a checkbox, the editable text and a delete button that hands the item to [itemHandler].
 * [colorResId] is the colour resource of the row text (the note background's text colour).
 */
class CheckListAdapter(
    private val context: Context,
    private val isBullet: Boolean,
    @JvmField val itemHandler: CheckListListener
) : ListAdapter<CheckList, RecyclerView.ViewHolder>(
    @Suppress("UNCHECKED_CAST") (ItemDiffCallback(6) as DiffUtil.ItemCallback<CheckList>)
) {

    /**
     * A colour resource id, not a colour. It is resolved at bind time, so setColor only changes
     * rows that are bound after the call.
     */
    var colorResId: Int = 2131099715 // color/black

    /**
     * Both highlight colours are resolved once, when the adapter is built, with the context passed
     * in.
     */
    private val highlightColor = ContextCompat.getColor(context, 2131099836) // color/search_highlight_bg
    private val highlightTextColor = ContextCompat.getColor(context, 2131099889) // color/search_highlight_text

    /** The item text with a background and foreground span over each search range. */
    fun buildHighlightedText(highlighted: Highlighted): CharSequence {
        val text = SpannableStringBuilder(highlighted.content)
        for (range in highlighted.highlightsRange) {
            // Clamping keeps setSpan from throwing on ranges that no longer fit the text. With
            // length 5, range 3..9 becomes 3..5 and 7..9 becomes 5..5, an empty span.
            val start = range.start.coerceIn(0, text.length)
            val end = range.end.coerceIn(start, text.length)
            // INCLUSIVE_EXCLUSIVE: text typed at the start of a match takes the highlight, and
            // text typed at its end does not.
            text.setSpan(BackgroundColorSpan(highlightColor), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            text.setSpan(ForegroundColorSpan(highlightTextColor), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (isBullet) {
            // attachToRoot is false because the RecyclerView adds the row to itself.
            val root = inflater.inflate(R.layout.item_check_list_preview, parent, false) as LinearLayout
            LinearItemHolder(this, ServiceHub(root, root.findViewById<ImageView>(R.id.iv_check_list_state),
                root.findViewById<TextView>(R.id.tv_check_list_content), 0))
        } else {
            val root = inflater.inflate(R.layout.item_check_list_edit, parent, false) as LinearLayout
            LinearRowHolder(this, LinearRowBinding(root, root.findViewById<EditText>(R.id.et_check_list_content),
                root.findViewById<CheckBox>(R.id.cb_check_list), root.findViewById<ImageView>(R.id.iv_check_list_delete)))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val textColor = ContextCompat.getColor(context, colorResId)
        // isBullet fixes the holder type at creation, so an adapter only ever takes one of these
        // branches.
        if (holder is LinearItemHolder) {
            (holder.binding.helper as TextView).setTextColor(textColor)
            (holder.binding.context as ImageView).setColorFilter(textColor)
            // The text is filled in after onBindViewHolder returns, on a scope that is not tied to
            // the row.
            CoroutineScope(Dispatchers.Main).launch { checkItemBindCoroutine(holder.binding, holder, item) }
        } else if (holder is LinearRowHolder) {
            val row = holder.binding
            // A recycled row must not keep feeding the item it showed before.
            (row.editText.tag as? TextChangeWatcher)?.let { row.editText.removeTextChangedListener(it) }
            // The old listener must go before isChecked is set. Otherwise this assignment would
            // reach the item the recycled row showed before.
            row.checkBox.setOnCheckedChangeListener(null)
            row.checkBox.isChecked = item.isCheck
            row.editText.setTextColor(textColor)
            row.imageView.setColorFilter(textColor)
            // position is the one at bind time and does not follow later moves.
            CoroutineScope(Dispatchers.Main).launch { editCheckList(holder, position, item) }
        }
    }

    /** Sets the colour resource of the row text, as [colorResId] (the note background's colour). */
    fun setColor(colorRes: Int) {
        colorResId = colorRes
    }
}
