package app.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.rendatra.notepad.model.Note
import com.rendatra.notepad.model.WidgetItemData

/**
 * One widget to render: its stored settings, the layout to inflate, its id and the note it shows.
 * Mode 0 is the top/bottom background style (NoteRemoteViewsBuilder), any other mode the full
 * background image (BackgroundRemoteViewsBuilder), matching widget type 0 and 1 of the edit screen.
 */
class WidgetRequest(
    val context: Context,
    val widgetData: WidgetItemData,
    val layoutId: Int,
    val id: Int,
    val note: Note?,
    val mode: Int
) {
    /**
     * Builds a fresh RemoteViews on every call, so nothing from an earlier render carries over.
     */
    suspend fun build(): RemoteViews {
        val views = RemoteViews(context.packageName, layoutId)
        // Only mode 0 takes the top/bottom builder; every other value gets the full background
        // one.
        return if (mode == 0) {
            NoteRemoteViewsBuilder(views, this, context).build()
        } else {
            BackgroundRemoteViewsBuilder(views, this, context).build()
        }
    }

    /** The tap action of a top/bottom style widget: opens the given activity intent. */
    fun getNotePendingIntent(context: Context, widgetId: Int, intent: Intent, requestCode: Int): PendingIntent =
        activityIntent(context, widgetId, intent, requestCode)

    /** The tap action of a full background widget: opens the given activity intent. */
    fun getBackgroundPendingIntent(context: Context, widgetId: Int, intent: Intent, requestCode: Int): PendingIntent =
        activityIntent(context, widgetId, intent, requestCode)

    /**
     * Overwrites the data of the caller's own Intent object, which keeps the new URI afterwards.
     */
    private fun activityIntent(context: Context, widgetId: Int, intent: Intent, requestCode: Int): PendingIntent {
        // The widget id goes into the data so intents of different widgets never match each other.
        intent.data = android.net.Uri.parse("notepad-widget://$widgetId/$requestCode")
        return PendingIntent.getActivity(
            context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /** build() under the name the widget editor's save calls it by. */
    suspend fun render(): RemoteViews = build()
}
