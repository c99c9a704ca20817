/*
 * Fetches font sizes from the catalog and reports through publishSync: 6 first, then the sizes
 * with 5 or the possibly null error message with 3.
 */
package app.notes.ops


internal class NotesSyncTask(private val owner: NotesRepository) {
    suspend fun run() {
        runCatching {
            owner.publishSync(null, null, 6)
            owner.themeCatalog.getFontSizes()
        }
            .onSuccess { owner.publishSync(it, null, 5) }
            .onFailure { owner.publishSync(null, it.message, 3) }
    }
}
