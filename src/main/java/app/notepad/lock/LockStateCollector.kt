/*
 * Collects the adapter's state flow, cancelling stale handling when newer state arrives.
 */
package app.notepad.lock

import kotlinx.coroutines.flow.collectLatest

class LockStateCollector(val owner: NotesFragment) {
    suspend fun collect() {
        owner.noteAdapter?.stateFlow?.collectLatest(StateCollector(owner))
    }
}
