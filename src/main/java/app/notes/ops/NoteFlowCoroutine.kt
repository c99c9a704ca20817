package app.notes.ops

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import com.rendatra.notepad.model.NoteData
import kotlinx.coroutines.CancellationException

/**
 * Paging source of the note lists (NoteViewModel.getNotesFlow): each load reads one page of
 * noteData rows, filtered by category, archive, favourite, file status and search text, in the
 * order the user picked in the sort dialog ("id sort by"). The key is the row offset.
 */
class NoteFlowCoroutine(
    private val categoryId: String?,
    private val viewModel: NoteViewModel,
    private val isArchive: Boolean,
    private val isFavourite: Boolean?,
    private val fileStatus: Int,
    private val searchText: String?
) : PagingSource<Int, NoteData>() {

    // A change to the noteData table (a note saved, pinned, archived, trashed, restored or
    // deleted) makes the lists load again, as Room's own paging sources do.
    private val tableObserver = object : InvalidationTracker.Observer(arrayOf("noteData")) {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    init {
        val tracker = viewModel.database.database.database.invalidationTracker
        // A weak observer lets the tracker drop it once this source is unreachable. The
        // invalidated callback removes it as soon as this source is spent, because a spent source
        // never loads again.
        tracker.addWeakObserver(tableObserver)
        registerInvalidatedCallback { tracker.removeObserver(tableObserver) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NoteData> {
        // A null key means the first load, at offset 0.
        val offset = params.key ?: 0
        // Paging may ask for a larger first load than later pages, so page sizes can differ.
        val limit = params.loadSize
        val dao = viewModel.database
        return try {
            // Sort ids as in the sort dialog: 0 creation, 1 edit, 2 oldest edit, 3 title A-Z,
            // 4 title Z-A, 5 oldest creation.
            val sortId = viewModel.preferences.sharedPreferences.getInt("id sort by", 0)
            // Any other stored value falls back to newest creation first.
            val rows = when (sortId) {
                1 -> dao.queryNotesByEditDesc(categoryId, null, limit, offset, isArchive, isFavourite, fileStatus, searchText)
                2 -> dao.queryNotesByEditAsc(categoryId, null, limit, offset, isArchive, isFavourite, fileStatus, searchText)
                3 -> dao.queryNotesByTitleAsc(categoryId, null, limit, offset, isArchive, isFavourite, fileStatus, searchText)
                4 -> dao.queryNotesByTitleDesc(categoryId, null, limit, offset, isArchive, isFavourite, fileStatus, searchText)
                5 -> dao.queryNotesByCreateAsc(categoryId, null, limit, offset, isArchive, isFavourite, fileStatus, searchText)
                else -> dao.queryNotesByCreateDesc(categoryId, null, limit, offset, isArchive, isFavourite, fileStatus, searchText)
            }
            @Suppress("UNCHECKED_CAST")
            val notes = rows as List<NoteData>
            LoadResult.Page(
                data = notes,
                prevKey = if (offset == 0) null else maxOf(0, offset - limit),
                nextKey = if (notes.size < limit) null else offset + notes.size
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops; any other failure becomes an Error
            // page that the list can retry.
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * With no refresh key, a reload after invalidation starts again at offset 0, the top of the
     * list.
     */
    override fun getRefreshKey(state: PagingState<Int, NoteData>): Int? = null
}
