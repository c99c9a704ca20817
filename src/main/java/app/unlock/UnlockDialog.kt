package app.unlock

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import app.callbacks.UnlockCallback
import com.rendatra.notepad.R
import com.rendatra.notepad.model.Lock

/**
 * Base of the unlock dialogs: reads the lock from the argument "extra note to lock fragment", lets
 * the user enter it, and on a match hands it to [unlockCallback] and closes; a wrong entry shows a
 * message and may be tried again.
 */
abstract class UnlockDialog : DialogFragment() {
    @JvmField var unlockCallback: UnlockCallback? = null
    var lock: Lock? = null
    lateinit var messageText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, or no Lock under this key, lock stays null and check() ignores every
        // entry.
        arguments?.let {
            lock = BundleCompat.getParcelable(it, "extra note to lock fragment", Lock::class.java)
        }
    }

    /** The input view of the dialog. */
    abstract fun createInput(): View

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // 16 dp in pixels, for example 32 px at density 2.0.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        column.addView(TextView(context).apply {
            gravity = Gravity.CENTER
            setText(R.string.lock_unlock_title)
        })
        // The input sits between the title and the hidden message line.
        column.addView(createInput())
        // Set only in onCreateDialog. A check() that runs before the dialog is built would hit an
        // uninitialized messageText.
        messageText = TextView(context).apply {
            gravity = Gravity.CENTER
            visibility = View.GONE
        }
        column.addView(messageText)
        return Dialog(context).apply { setContentView(column) }
    }

    /** Checks an entry against the lock's password. */
    fun check(entered: List<Int>) {
        val lock = lock ?: return
        // An empty entry never unlocks. Otherwise the entry must equal the password element by
        // element: the same numbers in the same order.
        if (entered.isNotEmpty() && entered == lock.password) {
            // With no callback set, the dialog still closes on a match.
            unlockCallback?.applyLock(lock)
            dismiss()
        } else {
            messageText.setText(R.string.lock_wrong)
            messageText.visibility = View.VISIBLE
        }
    }
}
