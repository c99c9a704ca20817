package search

import kotlin.coroutines.Continuation

/** One search-as-you-type step of TextChangeWatcher mode 2: hands the text to its filter. */
class SearchSuspendLambda(
    private val text: CharSequence,
    private val filter: SearchFilter,
    completion: Continuation<*>?
) : suspend () -> Unit {
    /**
     * Filters the text captured at construction, not the field's later content.
     */
    override suspend fun invoke() {
        filter.filter(text)
    }
}
