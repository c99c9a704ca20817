/*
 * Builds styled text from a Highlighted value. HTML content is parsed and its image spans are
 * removed, while plain content is wrapped as it is. Each stored highlight range then gets the
 * adapter's highlight colour as background and its normal colour as foreground.
 */
package app.adapters

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import com.rendatra.notepad.model.Highlighted
import com.lannetix.are.inner.Html
import com.lannetix.are.spans.ImageSpan2

class HighlightSpanBuilder(
    private val useHtml: Boolean,
    private val highlighted: Highlighted,
    private val adapter: NotepadPagingAdapter
) {
    suspend operator fun invoke(): SpannableStringBuilder {
        val spannableStringBuilder = if (useHtml) {
            Html.fromHtml(highlighted.content, 1) as SpannableStringBuilder
        } else {
            val spannableStringBuilder1 = SpannableStringBuilder(highlighted.content)
            spannableStringBuilder1
        }

        if (useHtml) {
            // Only text spans from the parsed HTML are kept, so images in the content are not
            // drawn.
            spannableStringBuilder.getSpans(0, spannableStringBuilder.length, ImageSpan2::class.java).forEach {
                spannableStringBuilder.removeSpan(it)
            }
        }

        if (highlighted.highlightsRange.isNotEmpty()) {
            for (highlightsRange in highlighted.highlightsRange) {
                // Ranges index into the built text, which for HTML is the rendered text and not
                // the markup. With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start joins the
                // span and text inserted at the end does not. A range of 2 to 5 colours characters
                // 2, 3 and 4.
                spannableStringBuilder.setSpan(BackgroundColorSpan(
                    adapter.highlightColor
                ), highlightsRange.start, highlightsRange.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.setSpan(ForegroundColorSpan(
                    adapter.normalColor
                ), highlightsRange.start, highlightsRange.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        return spannableStringBuilder
    }
}
