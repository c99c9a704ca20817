package app.popup

import android.content.Context
import android.view.View
import android.widget.PopupMenu
import com.rendatra.notepad.model.PopupItem

/** Shows the popup menu of a note (icon and title per item) at its view; a tap hands the item on. */
object PopupMenuHelper {
    @JvmStatic
    fun show(context: Context, anchor: View?, items: List<PopupItem>, onSelected: Function1<PopupItem, Any?>) {
        // With no anchor, the menu is not shown and onSelected is never called.
        if (anchor == null) return
        val popup = PopupMenu(context, anchor)
        // Each item's id and order are its list index, so a click maps straight back to
        // items[itemId].
        items.forEachIndexed { index, item ->
            popup.menu.add(0, index, index, item.title).setIcon(item.drawable)
        }
        popup.setOnMenuItemClickListener { menuItem ->
            onSelected.invoke(items[menuItem.itemId])
            true
        }
        popup.show()
    }

    /**
     * The note editor's overflow menu (CreateNotepadClickListener 5): a tap reports the chosen
     * entry's position in [items] to [listener] (NoteOptionsCallback).
     */
    @JvmStatic
    fun showPopupMenu(context: Context, anchor: View?, items: List<PopupItem>, listener: OptionSelectedListener) {
        // indexOf finds the first equal item, so with two equal items the first position is
        // reported.
        show(context, anchor, items) { listener.onOptionSelected(items.indexOf(it)) }
    }
}
