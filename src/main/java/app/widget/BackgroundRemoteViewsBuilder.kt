/*
 * Fills a RemoteViews for the widget layout with one full background image, then wires its three
 * tap targets. The single build call reads the widget settings and the optional note from the
 * WidgetRequest. It sets the background, font size, image, checklist list, text, title and alpha,
 * then attaches pending intents made by the request. build is a suspend function because the note
 * text is formatted on the IO dispatcher, while Glide delivers the image to WidgetTarget on its
 * own schedule. The views instance passed in is changed in place and returned.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.FileProvider
import app.util.NoteTextFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rendatra.notepad.R
import com.rendatra.notepad.ui.activity.CreateNotepadActivity
import com.rendatra.notepad.ui.activity.EditWidgetNoteActivity
import com.rendatra.notepad.widgets.MyRemoteViewsService
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Every setting comes from request: its widgetData, its optional note and its widget id. context
 * resolves files, builds intents and reaches the widget manager.
 */
class BackgroundRemoteViewsBuilder(
    private val views: RemoteViews,
    private val request: WidgetRequest,
    private val context: Context
) {
    /**
     * Without a note, only the background, font size and tap intents are set; the image,
     * checklist, text, title and alpha stay as the layout defines them.
     */
    suspend fun build(): RemoteViews {
        val widgetData = request.widgetData
        widgetData.bg?.let { bg ->
            bg.bgImageFull?.let { views.setImageViewResource(R.id.ivBg, it.toInt()) }
        }
        // The text size is set by method name through RemoteViews, so it applies whether or not
        // there is a note.
        views.setFloat(R.id.focusedNoteContent, "setTextSize", widgetData.fontSize.toFloat())

        val note = request.note
        if (note != null) {
            // Show the note's first image, if any
            if (note.isContainImage) {
                views.setViewVisibility(R.id.ivImage, View.VISIBLE)
                // Only the first stored image name is used, resolved under the app's external
                // Pictures folder; a null name list gives no path, so nothing is loaded.
                val imgPath = note.listImageName?.get(0)?.let { File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), it) }
                imgPath?.let {
                    // getUriForFile throws unless a provider with the authority packageName plus
                    // ".fileprovider" is registered and its paths cover this folder.
                    val image = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", it)
                    val appWidgetTarget = WidgetTarget(context.applicationContext, views, intArrayOf(request.id))
                    val options = RequestOptions().override(900, 900)
                    // The override has Glide size the bitmap for 900 by 900 pixels, and the load
                    // completes asynchronously into WidgetTarget, which holds these views and this
                    // widget's id.
                    Glide.with(context.applicationContext).asBitmap().load(image).apply(options).into(appWidgetTarget)
                }
            } else {
                views.setViewVisibility(R.id.ivImage, View.GONE)
            }

            if (note.isCheckList) {
                views.setViewVisibility(R.id.layoutCheckList, View.VISIBLE)
                val intent = Intent(context, MyRemoteViewsService::class.java).apply {
                    putExtra("extra check list to remote views", Gson().toJson(note.contentCheckList))
                    putExtra("extra font size widget remote view", widgetData.fontSize)
                    putExtra("extra widget id remote views", widgetData.idWidget)
                    putExtra("extra note id remote views", widgetData.noteId)
                    // The system keeps one list factory per intent, extras aside: the data makes
                    // each widget's checklist its own
                    data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
                }
                views.setRemoteAdapter(R.id.listView, intent)
                // Asks the list's factory to reload its rows for this widget, so the list reflects
                // the checklist just serialised into the intent.
                AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(request.id, R.id.listView)
            } else {
                views.setViewVisibility(R.id.layoutCheckList, View.GONE)
            }

            // Set text content
            val content = withContext(Dispatchers.IO) {
                NoteTextFormatter.buildContent(note.content)
            }
            views.setTextViewText(R.id.focusedNoteContent, content)

            // Handle title visibility
            if (note.title.content.isBlank()) {
                views.setViewVisibility(R.id.focusedNoteTitle, View.GONE)
            } else {
                views.setViewVisibility(R.id.focusedNoteTitle, View.VISIBLE)
                views.setTextViewText(R.id.focusedNoteTitle, note.title.content)
            }

            // alpha is scaled to the 0 to 255 range and truncated: for example, 0.5 gives 127.5,
            // which becomes 127.
            views.setInt(R.id.ivBg, "setAlpha", (widgetData.alpha * 255).toInt())
        }

        // Click intents: open the note, create a new note, edit the widget
        val openNoteIntent = Intent.makeRestartActivityTask(ComponentName(context, CreateNotepadActivity::class.java))
        openNoteIntent.putExtra("extra is check list note", note?.isCheckList)
        // When there is no note, the safe call yields null and toString turns it into the text
        // "null".
        openNoteIntent.putExtra("extra note id to edit note activity", note?.createTime.toString())
        openNoteIntent.putExtra("extra widget id", widgetData.idWidget)
        val widgetId = request.id
        // The last argument is the clock reading plus 0, 10 or 20, so the three values stay apart
        // even if all three read the same millisecond; toInt keeps only the low 32 bits of the
        // time.
        val openNotePendingIntent = request.getBackgroundPendingIntent(context, widgetId, openNoteIntent, System.currentTimeMillis().toInt())

        val newNoteIntent = Intent.makeRestartActivityTask(ComponentName(context, CreateNotepadActivity::class.java))
        newNoteIntent.putExtra("extra is check list note", false)
        val newNotePendingIntent = request.getBackgroundPendingIntent(context, widgetId, newNoteIntent, System.currentTimeMillis().toInt() + 10)

        val editWidgetIntent = Intent.makeRestartActivityTask(ComponentName(context, EditWidgetNoteActivity::class.java))
        editWidgetIntent.putExtra("extra note id to edit widget", note?.createTime.toString())
        editWidgetIntent.putExtra("extra alpha background widget", widgetData.alpha)
        widgetData.bg?.let { editWidgetIntent.putExtra("extra color title widget", it) }
        editWidgetIntent.putExtra("extra widget type", widgetData.widgetType)
        editWidgetIntent.putExtra("extra font size widget", widgetData.fontSize)
        // The widget id goes under the platform's standard app widget id key, next to the custom
        // extras above.
        editWidgetIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        val editWidgetPendingIntent = request.getBackgroundPendingIntent(context, widgetId, editWidgetIntent, System.currentTimeMillis().toInt() + 20)

        views.setOnClickPendingIntent(R.id.ivAdd, newNotePendingIntent)
        views.setOnClickPendingIntent(R.id.ivEdit, editWidgetPendingIntent)
        // All three tap targets are wired even when the note is null.
        views.setOnClickPendingIntent(R.id.layoutContent, openNotePendingIntent)

        return views
    }
}
