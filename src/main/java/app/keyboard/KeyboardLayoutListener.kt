package app.keyboard

import android.view.ViewTreeObserver
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.blankj.utilcode.util.KeyboardUtils

/**
 * The layout listener that Blankj's KeyboardUtils.registerSoftInputChangedListener puts on the
 * content view; the editor set-up (CreateNotepadInitializer) registers it by hand. On every layout
 * it measures the height the soft keyboard covers and, when that height differs from the one in
 * [lastHeight] (one element, the height measured before), reports it to [listener] and keeps it.
 */
class KeyboardLayoutListener(
    private val window: Window,
    private val lastHeight: IntArray,
    private val listener: KeyboardUtils.OnSoftInputChangedListener
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val height = invisibleHeight(window)
        // onGlobalLayout fires on every layout pass. The comparison reports only real changes, for
        // example 0 to 840 once.
        if (lastHeight[0] != height) {
            listener.onSoftInputChanged(height)
            // The height is stored after reporting, in the array shared with the caller.
            lastHeight[0] = height
        }
    }

    companion object {
        /** Height of the decor view hidden behind the soft keyboard: 0 while no keyboard shows. */
        @JvmStatic
        fun invisibleHeight(window: Window): Int {
            // Before the decor view is attached there are no insets, which counts as no keyboard.
            val insets = ViewCompat.getRootWindowInsets(window.decorView) ?: return 0
            if (!insets.isVisible(WindowInsetsCompat.Type.ime())) return 0
            return insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        }
    }
}
