/*
 * Paging's LoadStateAdapter shows this footer row only while the append state is one it displays.
 * By default that is Loading or Error. Each holder is a frame built in code with a centred
 * spinner, and every new load state is bound to that spinner's visibility.
 */
package app.paging

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

/** Footer of the note lists: a spinner while the next page loads. */
class LoadStateFooterAdapter : LoadStateAdapter<LoadStateFooterAdapter.Holder>() {
    class Holder(val progress: ProgressBar, root: FrameLayout) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): Holder {
        val root = FrameLayout(parent.context)
        /**
         * Full width makes Gravity.CENTER centre the spinner across the list.
         */
        root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val progress = ProgressBar(parent.context)
        root.addView(progress, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return Holder(progress, root)
    }

    override fun onBindViewHolder(holder: Holder, loadState: LoadState) {
        // An Error state is also shown as a footer row by default, and here it leaves an empty row
        // with the spinner hidden.
        holder.progress.visibility = if (loadState is LoadState.Loading) android.view.View.VISIBLE else android.view.View.GONE
    }
}
