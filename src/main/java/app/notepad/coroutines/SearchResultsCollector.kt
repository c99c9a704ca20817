package app.notepad.coroutines

import com.rendatra.notepad.ui.activity.SearchActivity
import kotlinx.coroutines.flow.collectLatest

public suspend fun searchResultsCollector(activity: SearchActivity) {
    // Returns at once, collecting nothing, while the result adapter is null.
    activity.resultAdapter?.getStateFlow()?.collectLatest(
        SearchStateCollector(activity)
    )
}
