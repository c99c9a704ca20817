/*
 * Resets the PIN or pattern screen to its prompt state after a 100 ms pause, half the wait of
 * delayedPatternReveal. The message goes to the title rather than the message line, and the
 * message line is always hidden. The confirm button is set fully opaque and enabled, or half faded
 * and disabled, by enableAuthenticationButton.
 */
package app.notepad.lock

import android.view.View
import app.ui.binding.PatternUnlockBinding
import app.ui.binding.PinUnlockBinding
import kotlinx.coroutines.delay

internal suspend fun LockScreenFragment.delayedTextReveal(isPatternMode: Boolean, pinPatternMessage: String?, enableAuthenticationButton: Boolean) {

    if (!isPatternMode) {
        binding.pin.let {
            delay(100)
            // A null message keeps the current title.
            pinPatternMessage?.let { message ->
                it.titleText.text = message
            }
            it.messageText.visibility = View.GONE

            if (enableAuthenticationButton) {
                it.confirmButton.apply {
                    alpha = 1f
                    isEnabled = true
                }
            } else {
                it.confirmButton.apply {
                    alpha = 0.5f
                    isEnabled = false
                }
            }
        }
    } else {
        binding.pattern.let {
            delay(100)
            pinPatternMessage?.let { message ->
                it.titleText.text = message
            }
            it.messageText.visibility = View.GONE

            if (enableAuthenticationButton) {
                it.confirmButton.apply {
                    alpha = 1f
                    isEnabled = true
                }
            } else {
                // Only pattern mode clears hit cells, and only when the button is disabled. An
                // enabled button keeps the drawn pattern so it can be submitted.
                it.patternLocker.clearHitState()
                it.confirmButton.apply {
                    alpha = 0.5f
                    isEnabled = false
                }
            }
        }
    }
}
