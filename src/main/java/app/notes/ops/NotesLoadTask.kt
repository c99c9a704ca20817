/*
 * Fetches themes from the catalog and publishes 6 first, then the themes with 5 or the possibly
 * null error message with 3.
 */
package app.notes.ops


internal class NotesLoadTask(private val owner: NotesRepository) {
    suspend fun run() {
        runCatching {
            owner.publish(null, null, 6)
            owner.themeCatalog.getThemes()
        }
            .onSuccess { owner.publish(it, null, 5) }
            .onFailure { owner.publish(null, it.message, 3) }
    }
}
