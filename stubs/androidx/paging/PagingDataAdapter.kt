// Stand-in for androidx.paging.PagingDataAdapter (androidx.paging:paging-runtime), which no registry
// reachable here serves. A small working adapter on paging-common's public PagingDataPresenter: it
// collects PagingData, diffs a refresh with DiffUtil on the worker dispatcher and reports page
// inserts/drops to the RecyclerView; the members the app calls only.
package androidx.paging

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

/**
 * This stub lacks the library's submitData(Lifecycle, PagingData), withLoadStateHeader and
 * withLoadStateHeaderAndFooter.
 */
abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder> @JvmOverloads constructor(
    private val diffCallback: DiffUtil.ItemCallback<T>,
    mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val workerDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : RecyclerView.Adapter<VH>() {

    private var userSetRestorationPolicy = false

    /** The list the RecyclerView shows while a refresh's diff is computed (null otherwise). */
    private var shownDuringDiff: PlaceholderPaddedList<T>? = null

    private val presenter = object : PagingDataPresenter<T>(mainDispatcher) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            when (event) {
                is PagingDataEvent.Refresh -> {
                    val old = event.previousList
                    val new = event.newList
                    // Until the diff is dispatched the RecyclerView still shows the old rows, so
                    // the count and the items are the old list's (as the library's differ does).
                    shownDuringDiff = old
                    val result = try {
                        withContext(workerDispatcher) {
                        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                            override fun getOldListSize() = old.size
                            override fun getNewListSize() = new.size
                            override fun areItemsTheSame(o: Int, n: Int): Boolean {
                                val a = itemAt(old, o); val b = itemAt(new, n)
                                return if (a == null || b == null) a == null && b == null
                                else diffCallback.areItemsTheSame(a, b)
                            }
                            override fun areContentsTheSame(o: Int, n: Int): Boolean {
                                val a = itemAt(old, o); val b = itemAt(new, n)
                                return if (a == null || b == null) a == null && b == null
                                else diffCallback.areContentsTheSame(a, b)
                            }
                        }, true)
                        }
                    } catch (e: kotlinx.coroutines.CancellationException) {
                        // A newer list replaced this one before the diff was ready: show it whole.
                        shownDuringDiff = null
                        notifyDataSetChanged()
                        throw e
                    }
                    shownDuringDiff = null
                    result.dispatchUpdatesTo(this@PagingDataAdapter)
                }
                is PagingDataEvent.Prepend -> region(0, event.oldPlaceholdersBefore,
                    event.inserted.size + event.newPlaceholdersBefore)
                is PagingDataEvent.Append -> region(event.startIndex, event.oldPlaceholdersAfter,
                    event.inserted.size + event.newPlaceholdersAfter)
                is PagingDataEvent.DropPrepend -> region(0, event.dropCount + event.oldPlaceholdersBefore,
                    event.newPlaceholdersBefore)
                is PagingDataEvent.DropAppend -> region(event.startIndex, event.dropCount + event.oldPlaceholdersAfter,
                    event.newPlaceholdersAfter)
            }
        }
    }

    init {
        // Like the library: hold back scroll-state restoration until the first items arrive,
        // unless the app chose a policy itself.
        super.setStateRestorationPolicy(StateRestorationPolicy.PREVENT)
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                considerAllowingStateRestoration()
                unregisterAdapterDataObserver(this)
            }
        })
        addLoadStateListener(object : (CombinedLoadStates) -> Unit {
            var ignoreNextEvent = true
            override fun invoke(loadStates: CombinedLoadStates) {
                if (ignoreNextEvent) {
                    ignoreNextEvent = false
                } else if (loadStates.source.refresh is LoadState.NotLoading) {
                    considerAllowingStateRestoration()
                    removeLoadStateListener(this)
                }
            }
        })
    }

    private fun considerAllowingStateRestoration() {
        if (stateRestorationPolicy == StateRestorationPolicy.PREVENT && !userSetRestorationPolicy) {
            super.setStateRestorationPolicy(StateRestorationPolicy.ALLOW)
        }
    }

    private fun itemAt(list: PlaceholderPaddedList<T>, position: Int): T? {
        val index = position - list.placeholdersBefore
        return if (index < 0 || index >= list.dataCount) null else list.getItem(index)
    }

    /** Reports that the rows [start, start + oldCount) became [start, start + newCount). */
    private fun region(start: Int, oldCount: Int, newCount: Int) {
        val common = minOf(oldCount, newCount)
        if (common > 0) notifyItemRangeChanged(start, common)
        if (newCount > oldCount) notifyItemRangeInserted(start + common, newCount - oldCount)
        if (oldCount > newCount) notifyItemRangeRemoved(start + common, oldCount - newCount)
    }

    override fun setHasStableIds(hasStableIds: Boolean) {
        throw UnsupportedOperationException("Stable ids are unsupported on PagingDataAdapter.")
    }

    override fun setStateRestorationPolicy(strategy: StateRestorationPolicy) {
        userSetRestorationPolicy = true
        super.setStateRestorationPolicy(strategy)
    }

    /** Presents [pagingData]; suspends until it is replaced by a later call. */
    suspend fun submitData(pagingData: PagingData<T>) {
        presenter.collectFrom(pagingData)
    }

    fun retry() = presenter.retry()

    fun refresh() = presenter.refresh()

    /** The item at [position], also telling the pager which row was reached. */
    protected fun getItem(position: Int): T? {
        val shown = shownDuringDiff
        return if (shown != null) itemAt(shown, position) else presenter[position]
    }

    fun peek(index: Int): T? = presenter.peek(index)

    fun snapshot(): ItemSnapshotList<T> = presenter.snapshot()

    override fun getItemCount(): Int = shownDuringDiff?.size ?: presenter.size

    val loadStateFlow: Flow<CombinedLoadStates> = presenter.loadStateFlow.filterNotNull()

    val onPagesUpdatedFlow: Flow<Unit> = presenter.onPagesUpdatedFlow

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) = presenter.addLoadStateListener(listener)

    fun removeLoadStateListener(listener: (CombinedLoadStates) -> Unit) = presenter.removeLoadStateListener(listener)

    fun addOnPagesUpdatedListener(listener: () -> Unit) = presenter.addOnPagesUpdatedListener(listener)

    fun removeOnPagesUpdatedListener(listener: () -> Unit) = presenter.removeOnPagesUpdatedListener(listener)

    /** This adapter followed by [footer], which shows the append load state. */
    fun withLoadStateFooter(footer: LoadStateAdapter<*>): ConcatAdapter {
        addLoadStateListener { loadStates -> footer.loadState = loadStates.append }
        return ConcatAdapter(this, footer)
    }
}
