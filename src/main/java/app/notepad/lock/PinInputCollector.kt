package app.notepad.lock

import app.paging.PageData

/**
 * Passes page data to the owner's category adapter.
 */
class PinInputCollector(val owner: NotesFragment) {
    suspend fun collect(data: PageData) {
        // Nothing is submitted while the adapter is null.
        owner.categoryAdapter?.submitData(data)
    }
}
