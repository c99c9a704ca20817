/*
 * Fetches backgrounds from the owner's catalog and publishes 6 first, then the result with 5 or
 * the error message with 3.
 */
package app.notes.ops

internal class CategoryLoadTask(private val owner: BackgroundViewModel) {
    suspend fun run() {
        runCatching {
            owner.publish(null, null, 6)
            owner.backgroundCatalog.getBackgrounds()
        }
            .onSuccess { owner.publish(it, null, 5) }
            .onFailure { owner.publish(null, it.message.toString(), 3) }
    }
}
