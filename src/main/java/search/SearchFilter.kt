package search

/**
 * The target of TextChangeWatcher mode 2 (search as you type): it is handed the field's text after
 * every change, off the main thread. No screen of the app constructs that mode.
 */
interface SearchFilter {
    /**
     * The function suspends, so the lookup can wait without blocking the caller's thread.
     */
    suspend fun filter(text: CharSequence)
}
