package app.unlock

import android.view.View
import android.widget.LinearLayout
import app.util.Wrapper
import com.github.ihsg.patternlocker.PatternLockerView

/** Unlock dialog for a pattern lock: the pattern is checked when the finger is lifted (Wrapper, default kind). */
class PatternLockFragment : UnlockDialog() {
    lateinit var binding: PatternLockerView

    override fun createInput(): View = PatternLockerView(requireContext()).apply {
        // A 240 dp square converted to pixels. At density 2.0 that is 480 px a side.
        val size = (240 * resources.displayMetrics.density).toInt()
        layoutParams = LinearLayout.LayoutParams(size, size)
        setOnPatternChangedListener(Wrapper(this@PatternLockFragment, 0))
        // Set only when the dialog builds its input; reading binding before that throws
        // UninitializedPropertyAccessException.
        binding = this
    }
}
