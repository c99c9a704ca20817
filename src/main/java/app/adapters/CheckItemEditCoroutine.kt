/*
 * Fills an editable checklist row. The text is built on Dispatchers.IO, then the edit text, check
 * box and image view get listeners bound to the same CheckList; the image listener also gets the
 * adapter and position.
 */
package app.adapters

import app.listeners.SwitchCheckListener
import com.rendatra.notepad.model.CheckList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CheckListAdapter.editCheckList(
    binding: LinearRowHolder, position: Int, checkList: CheckList
) {
    val text = checkList.contentCheckList
    val spannableText = withContext(Dispatchers.IO) {
        buildHighlightedText(text)
    }
    binding.binding.apply {
        editText.setText(spannableText)
        checkBox.setOnCheckedChangeListener(
            SwitchCheckListener(checkList, 1),
        )
        imageView.setOnClickListener(
            MultiClickListener(this@editCheckList, checkList, position)
        )
        // The watcher is added after setText, so the initial fill does not reach it, and the same
        // instance can be read back from the view's tag.
        editText.addTextChangedListener(
            TextChangeWatcher(checkList, 0).also { editText.tag = it }
        )
    }

}
