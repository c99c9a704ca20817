/*
 * Submits each page of notes to the owner's adapter, if present.
 */
package app.notepad.lock

import androidx.paging.PagingData
import com.rendatra.notepad.model.NoteData

class PinInputCollector(val owner: NotesFragment) {
    suspend fun collect(data: PagingData<NoteData>) {
        owner.noteAdapter?.submitData(data)
    }
}
