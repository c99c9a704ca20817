/*
 * Parses the Highlighted content from HTML into a SpannableStringBuilder, then strips every
 * ImageSpan2 so only the text and its other spans stay. A null Highlighted throws
 * NullPointerException through the !! operator.
 */
package app.coroutines2

import android.text.SpannableStringBuilder
import com.rendatra.notepad.model.Highlighted
import com.lannetix.are.inner.Html
import com.lannetix.are.spans.ImageSpan2

class HtmlImageSpanRemover(private val highlighted: Highlighted?) {
    fun removeImageSpans(): SpannableStringBuilder {
        // Load plain text + all imgs in order.
        val result = Html.fromHtml(
            highlighted!!.content, 1
        ) as SpannableStringBuilder

        val spans = result.getSpans<ImageSpan2?>(
            0,
            result.length,
            ImageSpan2::class.java
        )

        for (span in spans) {
            result.removeSpan(span)
        }

        return result.apply { }
    }
}
