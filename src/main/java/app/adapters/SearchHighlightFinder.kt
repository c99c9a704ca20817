/*
 * Finds every case-insensitive match of a query in a text after removing diacritics from both, and
 * returns the matches as ranges. Unless plainText is set, the text is parsed as HTML, so the
 * ranges index the rendered text rather than the markup.
 */
package app.adapters

import android.text.SpannableStringBuilder
import app.coroutines2.AppUtils.removeDiacritics as normalizeForSearch
import com.rendatra.notepad.model.HighlightsRange
import com.lannetix.are.inner.Html

class SearchHighlightFinder(
    private val query: String,
    private val html: String,
    private val plainText: Boolean
) {
    suspend operator fun invoke(): ArrayList<HighlightsRange> {
        val highlightsRanges = ArrayList<HighlightsRange>()
        val search = query
        // An empty query skips the search and returns an empty list.
        if (search.isNotEmpty()) {
            val search2 = normalizeForSearch(search.toString())
            val content = normalizeForSearch(html.toString())

            val spannableStringBuilder: SpannableStringBuilder =
                if (plainText) {
                    SpannableStringBuilder(content)
                } else {
                    Html.fromHtml(content, 1) as SpannableStringBuilder
                }

            var index = spannableStringBuilder.indexOf(search2, 0, true)

            while (index != -1) {
                // The search resumes one character past the start of each match, so overlapping
                // matches are all counted: "aa" in "aaa" gives 0–2 and 1–3.
                highlightsRanges.add(HighlightsRange(index, index + search.length))
                index = spannableStringBuilder.indexOf(search2, index + 1, ignoreCase = true)
            }
        }
        return highlightsRanges
    }
}
