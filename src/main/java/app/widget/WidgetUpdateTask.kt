/*
 * Handles one widget broadcast by its action. A deleted action runs DeleteWidgetAction on the IO
 * dispatcher, and an update action rebuilds every widget that UpdateWidgetAction returns; a null
 * or any other action does nothing. For each widget, it loads the note, builds RemoteViews through
 * WidgetRequest, refreshes the checklist list and pushes the views to AppWidgetManager.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import app.drive.NoteStorage
import com.rendatra.notepad.R
import com.rendatra.notepad.model.Note
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WidgetUpdateTask(
    private val intent: Intent,
    private val context: Context,
    private val provider: NoteWidgetProvider
) {

    suspend fun run() {
        val action = intent.action
        // A missing widget id extra yields -1.
        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
        // Set by the storage callback for the widget being built
        var note: Note? = null
        val appWidgetManager = AppWidgetManager.getInstance(context)

        when (action) {
            null -> {
            }
            AppWidgetManager.ACTION_APPWIDGET_DELETED -> {
                withContext(Dispatchers.IO) {
                    DeleteWidgetAction(context, widgetId)
                }
            }
            AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
                val listWidgetUpdate = withContext(Dispatchers.IO) {
                    UpdateWidgetAction(context)
                }
                listWidgetUpdate.forEach { widgetData ->
                    note = null
                    val noteId = widgetData.noteId
                    noteId?.let {
                        // The note reaches WidgetRequest only if this callback runs before the
                        // request is built below.
                        NoteStorage.instance(context).readNoteContent(it) { loaded ->
                            note = loaded
                        }
                    }

                    // Falls back to the 2x4 layout when bg or its layout is null.
                    val layoutId = widgetData.bg?.layout ?: R.layout.layout2x4
                    val remoteViews = WidgetRequest(
                        context,
                        widgetData,
                        layoutId,
                        widgetData.idWidget,
                        note,
                        when (widgetData.widgetType) {
                            // Type 0 stays 0; every other value, such as 5, becomes 1.
                            0 -> 0
                            1 -> 1
                            else -> 1
                        }
                    ).build()

                    // The list refresh request is sent before the rebuilt views replace the
                    // widget's current ones.
                    appWidgetManager.notifyAppWidgetViewDataChanged(widgetData.idWidget, R.id.listView)
                    appWidgetManager.updateAppWidget(widgetData.idWidget, remoteViews)
                }
            }
        }
    }
}
