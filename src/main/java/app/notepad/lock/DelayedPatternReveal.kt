/*
 * Shows feedback after a failed PIN or pattern entry, after a 200 ms pause, and leaves the confirm
 * button dimmed and disabled. In PIN mode the message is shown or hidden by showMessage. In
 * pattern mode it is only ever made visible, never hidden.
 */
package app.notepad.lock

import android.view.View
import app.ui.binding.PatternUnlockBinding
import app.ui.binding.PinUnlockBinding
import kotlinx.coroutines.delay

internal suspend fun LockScreenFragment.delayedPatternReveal(isPatternMode: Boolean, pinPatternMessage: String?, showMessage: Boolean) {

    if (!isPatternMode) {
        binding.pin.let {
            delay(200)
            pinPatternMessage?.let { message ->
                it.messageText.text = message
            }
            if (showMessage) {
                it.messageText.visibility = View.VISIBLE
            } else {
                it.messageText.visibility = View.GONE
            }
            it.confirmButton.apply {
                alpha = 0.5f
                isEnabled = false
            }
        }
    } else {
        binding.pattern.let {
            // The pattern view's status is set and redrawn before the pause, so that state stays
            // on screen for the 200 ms.
            it.patternLocker.updateStatus(true)
            it.patternLocker.invalidate()
            delay(200)
            pinPatternMessage?.let { message -> it.messageText.text = message }
            if (showMessage) {
                it.messageText.visibility = View.VISIBLE
            }
            // Hit cells are cleared only after the pause, so the drawn pattern stays visible until
            // then.
            it.patternLocker.clearHitState()
            it.confirmButton.apply {
                alpha = 0.5f
                isEnabled = false
            }
        }
    }
}
