package app.unlock

import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.coroutines2.AppUtils

/** Unlock dialog for a PIN (passcode) lock: the digits are checked when the user presses done. */
class PasswordLockFragment : UnlockDialog() {
    override fun createInput(): View = EditText(requireContext()).apply {
        // Numeric password variation: the keyboard offers digits and the entry is masked.
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        imeOptions = EditorInfo.IME_ACTION_DONE
        setSingleLine()
        // Returning true consumes the done action, so the keyboard stays up for another try after
        // a wrong entry.
        setOnEditorActionListener { view, _, _ ->
            check(AppUtils.parseIntegers(view.text.toString()))
            true
        }
    }
}
