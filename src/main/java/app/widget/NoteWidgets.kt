@file:JvmName("NoteWidgets")

package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

/**
 * Asks every note widget on the home screen to redraw from the stored notes (NoteWidgetProvider
 * handles the update broadcast), e.g. after a note was saved; does nothing when no widget exists.
 * The provider is named by its manifest class name, so callers such as the note-save path need
 * none of the widget classes to compile.
 */
fun updateNoteWidgets(context: Context) {
    // The class name is a plain string. It must match the provider's manifest name, and the
    // compiler never checks it.
    val provider = ComponentName(context.packageName, "app.widget.NoteWidgetProvider")
    val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(provider)
    // With no widgets placed, no broadcast is sent.
    if (ids == null || ids.isEmpty()) return
    // The explicit component makes this provider the only receiver of the update.
    context.sendBroadcast(
        Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
    )
}
