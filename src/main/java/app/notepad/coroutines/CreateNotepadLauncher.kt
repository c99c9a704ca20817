/*
 * Runs loadNote on the activity's lifecycle scope on the main thread, so the job is cancelled with
 * the lifecycle and its view updates happen on the UI thread.
 */
package app.notepad.coroutines

import androidx.lifecycle.lifecycleScope
import com.rendatra.notepad.ui.activity.CreateNotepadActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun CreateNotepadActivity.launchLoadNote() {

    lifecycleScope.launch {
        withContext(Dispatchers.Main) {
            loadNote()
        }
    }
}
