package app.notes.ops


/**
 * Loads the fonts of the ThemeCatalog into the theme view model's second list state (the Style
 * tab's font picker observes it), the way NotesSyncTask loads the font sizes for the appearance
 * screen.
 */
internal class FontsLoadTask(private val owner: NotesRepository) {
    suspend fun run() {
        runCatching {
            // Flags 6 post a loading state first; success posts the fonts with 5, a failure its
            // message with 3.
            owner.publishSync(null, null, 6)
            owner.themeCatalog.getFonts()
        }
            .onSuccess { owner.publishSync(it, null, 5) }
            .onFailure { owner.publishSync(null, it.message, 3) }
    }
}
