package app.widget

import android.content.Context
import com.rendatra.notepad.database.DBDatabase
import com.rendatra.notepad.model.BackgroundTypeConverter
import com.rendatra.notepad.model.WidgetItemData

// The widget rows of table widgetItemData (written by NoteDataDao.insertWidget when a widget is
// saved), read and removed by the widget provider. Both run on the caller's (IO) thread.

/** Removes the stored settings of a widget the user deleted from the home screen. */
fun DeleteWidgetAction(context: Context, widgetId: Int) {
    // The id is bound as an argument, not pasted into the clause. Deleting an id with no stored
    // row changes nothing.
    DBDatabase.lock.getInstance(context).openHelper.writableDatabase
        .delete("widgetItemData", "idWidget = ?", arrayOf<Any>(widgetId))
}

/** Loads the stored settings of every widget, to redraw them all. */
fun UpdateWidgetAction(context: Context): List<WidgetItemData> {
    val converter = BackgroundTypeConverter()
    val widgets = ArrayList<WidgetItemData>()
    // use closes the cursor even when a read throws.
    DBDatabase.lock.getInstance(context).openHelper.readableDatabase
        .query("SELECT * FROM widgetItemData").use { cursor ->
            val idWidget = cursor.getColumnIndexOrThrow("idWidget")
            val noteId = cursor.getColumnIndexOrThrow("noteId")
            val bg = cursor.getColumnIndexOrThrow("bg")
            val alpha = cursor.getColumnIndexOrThrow("alpha")
            val fontSize = cursor.getColumnIndexOrThrow("fontSize")
            val widgetType = cursor.getColumnIndexOrThrow("widgetType")
            // The cursor starts before the first row, so moveToNext visits every row. An empty
            // table gives an empty list.
            while (cursor.moveToNext()) {
                // noteId and bg keep SQL NULL as null; the background string goes through the same
                // converter that stores it.
                widgets.add(
                    WidgetItemData(
                        cursor.getInt(idWidget),
                        if (cursor.isNull(noteId)) null else cursor.getString(noteId),
                        if (cursor.isNull(bg)) null else converter.toBackground(cursor.getString(bg)),
                        cursor.getFloat(alpha),
                        cursor.getString(fontSize),
                        cursor.getInt(widgetType)
                    )
                )
            }
        }
    return widgets
}
