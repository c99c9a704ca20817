package app.notepad.lock

import app.ui.binding.PatternUnlockBinding
import app.ui.binding.PinUnlockBinding
import com.rendatra.notepad.R
import com.rendatra.notepad.model.Lock
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Lock types stored in [Lock.typePassword]: 1 a drawn pattern, 2 a PIN (passcode). */
private const val TYPE_PATTERN = 1
/**
 * Stored as the lock's type; any other value is neither.
 */
private const val TYPE_PIN = 2

/**
 * One entry of a new lock: the first entry is kept in [LockScreenFragment.options], the second must
 * repeat it. A match enables the confirm button; a mismatch starts over with a message.
 */
private suspend fun LockScreenFragment.enterStep(isPin: Boolean, input: List<Int>) {
    // Ignored while input is off or nothing was entered, so an empty entry never counts as a first
    // entry.
    if (!inputEnabled || input.isEmpty()) return
    val first = options
    when {
        // First entry. It is kept, and confirm stays off until a repeat matches.
        first == null -> {
            options = input
            locked = false
            // The PIN field is emptied so the repeat starts blank.
            if (isPin) binding.pin.pinField.setText("")
            delayedTextReveal(!isPin, getString(R.string.lock_repeat), false)
        }
        // Lists compare element by element, so [1, 2, 3] matches [1, 2, 3] but not [1, 3, 2].
        first == input -> {
            locked = true
            delayedTextReveal(!isPin, getString(R.string.lock_confirm), true)
        }
        else -> {
            // A mismatch drops the first entry, so the next entry is a first entry again.
            options = null
            locked = false
            if (isPin) binding.pin.pinField.setText("")
            delayedPatternReveal(!isPin, getString(R.string.lock_not_match), true)
        }
    }
}

/** The PIN entry step, launched on Main by [LockScreenFragment.launchForMode]. */
fun PinEntryTask(fragment: LockScreenFragment, input: List<Int>): suspend CoroutineScope.() -> Unit =
    { fragment.enterStep(true, input) }

/** The pattern entry step, launched on Main by [LockScreenFragment.launchForMode]. */
fun PatternEntryTask(fragment: LockScreenFragment, input: List<Int>): suspend CoroutineScope.() -> Unit =
    { fragment.enterStep(false, input) }

/**
 * The confirm step: with a confirmed entry the new lock (keeping the security question of the lock
 * the sheet was opened with) goes to the state holder and the sheet closes; otherwise the holder is
 * told the lock failed and the message ([input], or a default) is shown.
 */
private suspend fun LockScreenFragment.checkStep(isPin: Boolean, input: String?, isCorrect: Boolean) {
    val entered = options
    if (isCorrect && entered != null) {
        val old = note
        // Without an old lock, the new one gets question position 0 and an empty answer.
        val lock = Lock(
            if (isPin) TYPE_PIN else TYPE_PATTERN,
            entered,
            old?.posProtectQuestion ?: 0,
            old?.answerProtectQuestion ?: ""
        )
        // Input is turned off before handing the lock over, so no later entry changes options.
        inputEnabled = false
        // The model is updated before onLockSet is told.
        stateHolder?.onLockModelChanged(lock)
        stateHolder?.onLockSet(lock)
        dismiss()
    } else {
        // Passes the lock the sheet was opened with, which may be null.
        stateHolder?.onLockFailed(note)
        delayedPatternReveal(!isPin, input ?: getString(R.string.lock_not_match), true)
    }
}

/** The pattern confirm step, run by [LockScreenFragment.verifyLock] on Main. */
fun LockCheckTask(isPin: Boolean, fragment: LockScreenFragment, input: String?, isCorrect: Boolean): suspend CoroutineScope.() -> Unit =
    { fragment.checkStep(isPin, input, isCorrect) }

/** The PIN confirm step, run by [LockScreenFragment.verifyPin] on Main. */
fun PinCheckTask(isPin: Boolean, fragment: LockScreenFragment, input: String?, isCorrect: Boolean): suspend CoroutineScope.() -> Unit =
    { fragment.checkStep(isPin, input, isCorrect) }

/** Confirm button of the pattern layout: checks that the pattern was drawn twice alike. */
class SyncActionUpdater(val fragment: LockScreenFragment, val binding: PatternUnlockBinding, completion: Continuation<*>?) : FragmentTask() {
    override suspend fun run() {
        // Counts as correct only when a first entry exists and the repeat matched.
        fragment.verifyLock(fragment.locked && fragment.options != null, null, false)
    }
}

/** Confirm button of the PIN layout: checks that the PIN was entered twice alike. */
class SyncStatusUpdater(val fragment: LockScreenFragment, val binding: PinUnlockBinding, completion: Continuation<*>?) : FragmentTask() {
    override suspend fun run() {
        // Same rule as the pattern button, with the PIN flag set.
        fragment.verifyPin(fragment.locked && fragment.options != null, null, true)
    }
}

/** The PIN field's completion goes to the sheet's listener (EmptyStateView 18), which checks the PIN. */
fun com.rendatra.notepad.custom.LinePinField.setOnPasswordCompleteListener(listener: app.util.EmptyStateView) {
    setOnTextCompleteListener { text ->
        listener.submitPassword(text)
        true
    }
}
