package category

import app.notepad.lock.FragmentTask
import app.unlock.PatternLockFragment
import kotlin.coroutines.Continuation

/**
 * The pattern unlock dialog's check (Wrapper, default kind), launched on Main: the drawn pattern
 * is checked against the lock and the pattern view is cleared for another try.
 */
class PatternTask(val hitIndexes: List<Int>, val fragment: PatternLockFragment, completion: Continuation<*>?) : FragmentTask() {
    override suspend fun run() {
        // The check gets the drawn indexes first. Clearing afterwards readies the view for another
        // try whatever the outcome.
        fragment.check(hitIndexes)
        fragment.binding.clearHitState()
    }
}
