package app.unlock

import android.view.View
import android.widget.LinearLayout
import com.github.ihsg.patternlocker.OnPatternChangeListener
import com.github.ihsg.patternlocker.PatternLockerView

/** Unlock dialog for a pattern lock: the pattern is checked when the finger is lifted. */
class PatternLockFragment : UnlockDialog() {
    override fun createInput(): View = PatternLockerView(requireContext()).apply {
        val size = (240 * resources.displayMetrics.density).toInt()
        layoutParams = LinearLayout.LayoutParams(size, size)
        setOnPatternChangedListener(object : OnPatternChangeListener {
            override fun onStart(view: PatternLockerView) {}
            override fun onChange(view: PatternLockerView, hitIndexList: List<Int>) {}
            override fun onComplete(view: PatternLockerView, hitIndexList: List<Int>) {
                check(hitIndexList)
                view.clearHitState()
            }
            override fun onClear(view: PatternLockerView) {}
        })
    }
}
