package app.adapters

import android.text.SpannableStringBuilder
import com.rendatra.notepad.model.Highlighted
import com.rendatra.notepad.model.HighlightsRange
import com.rendatra.notepad.model.Note
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The adapter's suspend helpers (decompiled as static Java methods taking a Continuation, which
// Kotlin callers cannot suspend on): each runs its task on the dispatcher the original chose.

/** Search ranges of [second] in [first]; the task takes the two strings in swapped order. */
suspend fun NotepadPagingAdapter.querySearch(flag: Boolean, first: String, second: String): ArrayList<HighlightsRange> =
    withContext(Dispatchers.Default) { SearchHighlightFinder(second, first, flag)() }

/** Loads the note stored under the file name (the name is the original's). */
suspend fun NotepadPagingAdapter.filterByCategory(categoryId: String): Note? =
    withContext(Dispatchers.IO) { NoteDatabaseLoader(this@filterByCategory, categoryId)() }

/**
 * The !! makes a null highlighted throw NullPointerException inside the task. Callers must always
 * pass a value, such as note.title.
 */
suspend fun NotepadPagingAdapter.applyHighlight(enabled: Boolean, highlighted: Highlighted?): SpannableStringBuilder =
    withContext(Dispatchers.Default) { HighlightSpanBuilder(enabled, highlighted!!, this@applyHighlight)() }
