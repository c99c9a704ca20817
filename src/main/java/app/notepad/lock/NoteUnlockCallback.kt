package app.notepad.lock

import app.callbacks.UnlockCallback
import com.rendatra.notepad.model.Lock

/**
 * Unlock callback of the note lists (notes tab, calendar tab): once the user has entered the note's
 * lock, the note opens the way an unlocked one does ([next] gets true).
 */
class NoteUnlockCallback(private val next: Function1<Boolean, Any?>) : UnlockCallback {
    override fun applyLock(lock: Lock) {
        // The lock is not read; this is only reached after a correct entry.
        next.invoke(true)
    }

    /**
     * Opening a note needs no change to its lock.
     */
    override fun onLockUpdated(lock: Lock) {
    }
}
