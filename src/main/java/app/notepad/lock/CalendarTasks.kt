package app.notepad.lock

import androidx.paging.CombinedLoadStates
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rendatra.notepad.model.NoteData
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The notes created on one day (dateCreate yyyyMMdd), newest first, that are not archived or in the trash. */
class DayNotesSource(private val fragment: NoteCalendarFragment, private val date: String) : PagingSource<Int, NoteData>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NoteData> {
        // A null key means the first page, at offset 0.
        val offset = params.key ?: 0
        // With PagingConfig(11) the first load asks for 33 rows (three pages by default) and later
        // loads ask for 11.
        val limit = params.loadSize
        val dao = fragment.viewModel.database
        return try {
            // The NoteDao queries are suspend functions written in Java (the continuation last).
            val rows = dao.queryNotesByCreateDesc(null, date, limit, offset, false, null, 0, null)
            @Suppress("UNCHECKED_CAST")
            val notes = rows as List<NoteData>
            // No previous page at offset 0. A short page marks the end. For example, 33 rows at
            // offset 0 give a next key of 33, and then 5 rows at 33 give no next key.
            LoadResult.Page(notes, if (offset == 0) null else maxOf(0, offset - limit),
                if (notes.size < limit) null else offset + notes.size)
        } catch (e: Exception) {
            // A failed query becomes an error state of the list instead of an exception in the
            // collector.
            LoadResult.Error(e)
        }
    }

    /**
     * A refresh always restarts from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, NoteData>): Int? = null
}

/** Loads the notes of the picked day (yyyyMMdd) into the calendar's list. */
class SyncQueryCollector(val fragment: NoteCalendarFragment, val date: String, completion: Continuation<*>?) : LaunchTask() {
    override suspend fun run() {
        // A new PagingData cancels the submit of the previous one, so the list only ever takes the
        // latest day.
        Pager(PagingConfig(11)) { DayNotesSource(fragment, date) }.flow.collectLatest { page ->
            fragment.adapter?.submitData(page)
        }
    }
}

/** Feeds the load states of the calendar's list to [LoadStateCoroutine] (spinner and empty view). */
class SyncStateCollector(val fragment: NoteCalendarFragment, completion: Continuation<*>?) : LaunchTask() {
    override suspend fun run() {
        // With no adapter there are no load states to watch.
        val adapter = fragment.adapter ?: return
        val states = callbackFlow<CombinedLoadStates> {
            val listener: (CombinedLoadStates) -> Unit = { trySend(it) }
            adapter.addLoadStateListener(listener)
            // Runs when collection stops, so the adapter does not keep a listener that feeds a
            // closed flow.
            awaitClose { adapter.removeLoadStateListener(listener) }
        }
        @Suppress("UNCHECKED_CAST")
        states.collectLatest(LoadStateCoroutine(fragment, null) as suspend (CombinedLoadStates) -> Unit)
    }
}

/**
 * A `launch` block that Java callers build with `new X(..., null)`. Only a `(CoroutineScope, Continuation)`
 * function: Kotlin's function casts take the first function interface a class implements as its arity, so
 * a class that is also a one-argument function (as [FragmentTask]) cannot be launched.
 */
abstract class LaunchTask : (CoroutineScope, Continuation<Unit>) -> Any? {
    abstract suspend fun run()

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion)
}
