/*
 * Asks the view model to fetch data, then collects paged search results for the query. The adapter
 * gets the query string before each page set is submitted.
 */
package app.notepad.coroutines

import app.notes.ops.NoteViewModel
import com.rendatra.notepad.ui.activity.SearchActivity
import common.DispatchLambda
import kotlinx.coroutines.flow.collectLatest

public suspend fun searchStartTask(activity: SearchActivity, query: String) {
    activity.themeLazy.value.fetchData(DispatchLambda(activity, 14))
    NoteViewModel.createNoteFlow(activity.themeLazy.value, null, query, 31).collectLatest {
        activity.resultAdapter?.setSearchQueryString(query)
        activity.resultAdapter?.submitData(it)
    }
}
