/*
 * Counts the `ImageSpan2` spans in the editor and, if the count differs from
 * `watcher.lastImageCount`, calls `setNumberOfImageSpan2` on the main thread. For example, a last
 * count of 3 and a current count of 2, or of 4, triggers the call, while 3 and 3 does nothing.
 */
package app.notepad.coroutines

import android.text.Editable
import android.text.Selection
import app.ui.binding.CreateNotepadBinding
import com.rendatra.notepad.ui.activity.CreateNotepadActivity
import com.lannetix.are.spans.ImageSpan2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageSpanSyncer(private val editable: Editable, private val activity: CreateNotepadActivity, private val watcher: NoteTextWatcher){
    suspend fun sync() {
        // Store the current selection
        val start = Selection.getSelectionStart(editable)
        val end = Selection.getSelectionEnd(editable)

        val editor = (activity.binding as CreateNotepadBinding).editor
        val editableText = editor.editableText
        // The spans are searched from 0 to the editor's length, and a null editable text counts as
        // zero images.
        val currentImageSpans = editableText?.getSpans(0, editor.length(), ImageSpan2::class.java)?.toList()
        val currentImageIds = (currentImageSpans ?: mutableListOf()).size

        // Notify on the main thread when the image span count has changed
        if (watcher.lastImageCount > currentImageIds) {
            withContext(Dispatchers.Main) {
                (activity.binding as CreateNotepadBinding).editText.setNumberOfImageSpan2()
            }
        } else if (watcher.lastImageCount < currentImageIds) {
            withContext(Dispatchers.Main) {
                (activity.binding as CreateNotepadBinding).editText.setNumberOfImageSpan2()
            }
        }
    }
}
