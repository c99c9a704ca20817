/*
 * Shows a full-height bottom sheet that cannot be cancelled and asks for a PIN or a drawn pattern
 * for the Lock passed in its arguments. onCreate reads that Lock first. onCreateDialog then
 * inflates the container, fixes the sheet's size and wires the views to listeners, so `binding` is
 * usable only after the dialog exists. Keypad taps go through onClick into updateInput, which
 * edits the PIN field. A drawn pattern reaches launchForMode through checkPattern, and isPinMode
 * decides which entry task runs in the fragment's lifecycle scope on the main thread.
 */
package app.notepad.lock

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout

import app.adapters.MultiClickListener
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.state.StateHolder
import app.ui.binding.PatternUnlockBinding
import app.ui.binding.PinUnlockBinding
import app.util.EmptyStateView
import app.util.Wrapper
import com.airbnb.lottie.LottieAnimationView
import com.rendatra.notepad.R
import com.rendatra.notepad.custom.LinePinField
import com.rendatra.notepad.model.Lock
import com.github.ihsg.patternlocker.PatternLockerView
import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

class LockScreenFragment : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateDialog; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LockContainerBinding
    val viewModel: LockScreenViewModel by viewModel()
    /**
     * Set in onCreate from the arguments; it stays null when there are no arguments or no entry
     * under the key.
     */
    @JvmField var note: Lock? = null
    var items: List<String>? = null
    @JvmField var options: List<Int>? = null
    @JvmField var locked: Boolean = false
    /**
     * Read by launchForMode; with the default true, PinEntryTask runs even for a pattern passed in
     * by checkPattern.
     */
    @JvmField var isPinMode: Boolean = true
    var spinnerAdapter: ArrayAdapter<String>? = null
    /**
     * Replaced in onCreateDialog; the order of its three entries sets each spinner position.
     */
    var spinnerItems = arrayListOf<String>()
    @JvmField var mode: Int = 0

    @JvmField var stateHolder: StateHolder? = null

    @JvmField var inputEnabled: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The caller must store the Lock under exactly this key string.
            note = BundleCompat.getParcelable(it, "extra note to lock fragment", Lock::class.java)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Inflated with no parent and not attached; setContentView below attaches it.
            val containerView = this@LockScreenFragment.layoutInflater.inflate(R.layout.lock_container, null, false)
            binding = LockContainerBinding.bind(containerView)

            setContentView(binding.root)
            // With this off, the back button and touches outside the sheet do not dismiss it.
            this@LockScreenFragment.setCancelable(false)

            // The parent exists only after setContentView. BottomSheetBehavior.from throws
            // IllegalArgumentException if that parent has no bottom sheet behavior.
            val parent = binding.root.parent as View
            BottomSheetBehavior.from(parent).apply {
                // A peek height equal to the screen height opens the sheet across the whole
                // display. Turning dragging off stops a swipe from hiding it.
                peekHeight = resources.displayMetrics.heightPixels
                isDraggable = false
            }

                val context = requireContext()

                spinnerItems = arrayListOf(
                    context.getString(R.string.passcode_string),
                    context.getString(R.string.pattern_string),
                    context.getString(R.string.disable)
                )

                // One adapter serves both spinners, so the pattern and PIN layouts always list the
                // same three choices.
                spinnerAdapter = ArrayAdapter(requireContext(), R.layout.lock_spinner_item, spinnerItems).apply {
                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }

                with(binding.pattern) {
                    spinner.adapter = spinnerAdapter
                    // The second argument is 0 here and 1 on the PIN spinner; that is the only
                    // difference between the two listeners.
                    spinner.onItemSelectedListener = SpinnerSelectionListener(this@LockScreenFragment,0)
                }

                with(binding.pin) {
                    spinner.adapter = spinnerAdapter
                    spinner.onItemSelectedListener = SpinnerSelectionListener(this@LockScreenFragment,1)
                }

            // The back button, the pattern hint and PIN key 12 share one listener class, told
            // apart by the numbers 0, 1 and 2.
            binding.backButton.setOnClickListener(SwapLayoutListener(this@LockScreenFragment,0))

            binding.pattern.confirmButton.setOnClickListener(MultiClickListener(13,this@LockScreenFragment, binding.pattern))

            binding.pattern.hintText.setOnClickListener(SwapLayoutListener(this@LockScreenFragment,1))

            binding.pin.confirmButton.setOnClickListener(MultiClickListener(14,this@LockScreenFragment, binding.pin))

            binding.pin.keyLabel12.setOnClickListener(SwapLayoutListener(this@LockScreenFragment,2))

            // Every view here sends taps to onClick, which matches on view id.
            binding.pin.apply {
                keyLabel1.setOnClickListener(this@LockScreenFragment)
                keyLabel2.setOnClickListener(this@LockScreenFragment)
                keyLabel3.setOnClickListener(this@LockScreenFragment)
                keyLabel4.setOnClickListener(this@LockScreenFragment)
                keyLabel5.setOnClickListener(this@LockScreenFragment)
                keyLabel6.setOnClickListener(this@LockScreenFragment)
                keyLabel7.setOnClickListener(this@LockScreenFragment)
                keyLabel8.setOnClickListener(this@LockScreenFragment)
                keyLabel9.setOnClickListener(this@LockScreenFragment)
                keyLabel10.setOnClickListener(this@LockScreenFragment)
                fingerprintIcon.setOnClickListener(this@LockScreenFragment)
            }

            binding.pattern.patternLocker.setOnPatternChangedListener(Wrapper(this@LockScreenFragment,15))
            binding.pattern.inputField.addTextChangedListener(SearchTextWatcher(this@LockScreenFragment,0))

            binding.pin.apply {
                passwordField.addTextChangedListener(SearchTextWatcher(this@LockScreenFragment,1))
                // Runs when the PIN field reports a complete entry.
                pinField.setOnPasswordCompleteListener(EmptyStateView(this@LockScreenFragment ,18))
            }
        }

    // Starts the entry task for the current mode on the main thread
    fun launchForMode(task: List<Int>) {
        // The list is passed unchanged to whichever task isPinMode selects.
        if (isPinMode) {
            lifecycleScope.launch(Dispatchers.Main, block = PinEntryTask(this@LockScreenFragment, task))
        }
        else {
            lifecycleScope.launch(Dispatchers.Main, block = PatternEntryTask(this@LockScreenFragment, task))
        }
    }

    // Runs the lock check on the main thread
    suspend fun verifyLock(
        isCorrect: Boolean = true,
        input: String? = null,
        isPin: Boolean = true
    ) { withContext(Dispatchers.Main, LockCheckTask(isPin, this, input, isCorrect)) }

    // Runs the PIN check on the main thread
    suspend fun verifyPin(
        isCorrect: Boolean = true,
        input: String? = null,
        isPin: Boolean = true
    ) {
        withContext(Dispatchers.Main, PinCheckTask(isPin, this, input, isCorrect))
    }

    /**
     * Builds the new PIN text from the current trimmed text. With "123", a value of "4" gives
     * "1234", and a backspace gives "12".
     */
    fun updateInput(value: String, isBackspace: Boolean) {
        val raw = binding.pin
            .pinField.text
            .toString()
            .trim()

        // coerceAtLeast keeps the end index at 0 for empty text, so a backspace on "" sets ""
        // instead of throwing.
        raw.substring(0, (raw.length - 1).coerceAtLeast(0)).also { next ->
            if (!isBackspace) {
                binding.pin
                    .pinField.setText(
                        raw + value
                    )
            } else {
                binding.pin
                    .pinField.setText(next)
            }
        }
    }

    /**
     * keyLabelN enters digit N−1, so keyLabel1 enters "0" and keyLabel10 enters "9".
     * fingerprintButton acts as backspace. A null view or any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.keyLabel1 -> updateInput("0", false)
            R.id.keyLabel2 -> updateInput("1", false)
            R.id.keyLabel3 -> updateInput("2", false)
            R.id.keyLabel4 -> updateInput("3", false)
            R.id.keyLabel5 -> updateInput("4", false)
            R.id.keyLabel6 -> updateInput("5", false)
            R.id.keyLabel7 -> updateInput("6", false)
            R.id.keyLabel8 -> updateInput("7", false)
            R.id.keyLabel9 -> updateInput("8", false)
            R.id.keyLabel10 -> updateInput("9", false)
            R.id.fingerprintButton -> updateInput("", true)
        }
    }

    companion object {
        /** The pattern listener's completion (Wrapper 15): the drawn pattern is one entry. */
        @JvmStatic
        fun checkPattern(fragment: LockScreenFragment, hitIndexes: List<Int>) {
            // The pattern's hit indexes go to launchForMode as they are.
            fragment.launchForMode(hitIndexes)
        }
    }
}
