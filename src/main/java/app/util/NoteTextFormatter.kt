package app.util

import android.content.Context
import androidx.core.text.HtmlCompat
import app.coroutines2.DateLabelJob
import com.rendatra.notepad.model.Highlighted

/**
 * Text of a note as the home-screen widget shows it (widget builders in app.widget).
 */
object NoteTextFormatter {

    /** The note body, stored as the editor's HTML, as styled text (run off the main thread). */
    @JvmStatic
    fun buildContent(content: Highlighted): CharSequence =
        HtmlCompat.fromHtml(content.content, HtmlCompat.FROM_HTML_MODE_COMPACT).trimEnd()

    /** The "last edited" label, the same one the note list shows (DateLabelJob). */
    @JvmStatic
    fun formatEditTime(context: Context, editTime: Long): CharSequence =
        DateLabelJob(editTime, context, null).invokeSuspend(Unit).toString()
}
