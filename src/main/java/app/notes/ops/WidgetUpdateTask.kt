/*
 * Stores a widget's item data and renders the note into RemoteViews, with a layout and mode taken
 * from that data. It then applies the views to the given widget id and reports true or false to
 * the callback. The insert runs first, so a later render or update failure does not undo it here.
 */
package app.notes.ops

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import app.notepad.coroutines.EditWidgetCallback
import app.util.DriveChecks
import app.widget.WidgetRequest
import com.rendatra.notepad.R
import com.rendatra.notepad.model.Note
import com.rendatra.notepad.model.WidgetItemData

internal class WidgetUpdateTask(
    private val source: NoteListViewModel,
    private val data: WidgetItemData,
    private val appContext: Context,
    private val widgetId: Int,
    private val note: Note,
    private val callback: EditWidgetCallback
) {
    suspend fun run() {
        runCatching {
            source.widgetItemDao.insertWidget(data)
            // When bg is null, the transparent text item layout is used instead.
            val layoutId = data.bg?.layout ?: R.layout.text_item_view_transparent
            val manager = AppWidgetManager.getInstance(appContext)
            // widget type 0 renders with mode 0, every other type with mode 1
            val rendered: RemoteViews? = when (data.widgetType) {
                0 -> WidgetRequest(
                    appContext,
                    data,
                    layoutId,
                    widgetId,
                    note,
                    0
                ).render()

                // The type 1 branch and the else branch build identical requests, so widgetType 2,
                // for example, renders exactly like type 1.
                1 -> WidgetRequest(
                    appContext,
                    data,
                    layoutId,
                    widgetId,
                    note,
                    1
                ).render()

                else -> WidgetRequest(
                    appContext,
                    data,
                    layoutId,
                    widgetId,
                    note,
                    1
                ).render()
            }
            manager.updateAppWidget(widgetId, rendered)
            DriveChecks.log("Update onReceive111  $widgetId", "content")
        }.onSuccess {
            callback.onResult(true)
        }.onFailure {
            // An exception from any step, including the insert, is caught and surfaces only as
            // false.
            callback.onResult(false)
        }
    }
}
