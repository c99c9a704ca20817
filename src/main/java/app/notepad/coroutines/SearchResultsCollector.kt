package app.notepad.coroutines

import com.rendatra.notepad.ui.activity.SearchActivity
import kotlinx.coroutines.flow.collectLatest

// SearchStateCollector is the compiled form of a suspend lambda (a SuspendLambda of arity 2).
@Suppress("UNCHECKED_CAST")
public suspend fun searchResultsCollector(activity: SearchActivity) {
    // Returns at once, collecting nothing, while the result adapter is null.
    activity.resultAdapter?.getStateFlow()?.collectLatest(
        SearchStateCollector(activity, null) as suspend (androidx.paging.CombinedLoadStates) -> Unit
    )
}
