/*
 * Rewrites raw search text into a normalised query and runs SearchQueryCoroutine with it on the IO
 * dispatcher. Terms are lowercased, split on spaces, commas and semicolons, and given a trailing
 * star unless they sit inside quotes. Backslash, caret, colon, parentheses and stars are dropped.
 */
package app.notepad.coroutines

import com.rendatra.notepad.ui.activity.SearchActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun searchQueryFormatter(activity: SearchActivity, query1: String) {

    val newQuery: String

    val stringBuilder = StringBuilder()

    var isQuote = false
    var isAddStar = false
    // Counts terms closed either by a separator or by the end of the input.
    var termsCount = 0

    for (index in query1.indices) {

        val ch = query1[index]

        when (ch) {
            '"' -> {
                isQuote = !(isQuote)
                stringBuilder.append(ch)
                isAddStar = false
            }

            ' ', ',', ';' -> {
                // A separator ends a term only when a letter came before it, so runs of separators
                // collapse; "Foo, bar" becomes "foo* bar*".
                if (isAddStar) {
                    if (!isQuote) {
                        stringBuilder.append('*')
                    }
                    stringBuilder.append(' ')
                    termsCount++
                }
                isAddStar = false
            }

            '-' -> {
                stringBuilder.append(ch)
            }

            '\\', '^', ':', '(', ')', '*' -> {
            }

            else -> {
                stringBuilder.append(ch.lowercaseChar())
                isAddStar = true
            }
        }
    }

    // An unclosed quote gets closed, so "a b with no closing quote becomes "a b". Otherwise a
    // pending term gets its star.
    if (isQuote) {
        stringBuilder.append('"')
    } else if (isAddStar) {
        stringBuilder.append("*")
        termsCount++
    }

    if (stringBuilder.isNotEmpty()) {
        // A single negated term loses its minus, so "-foo" becomes "foo*".
        if (stringBuilder[0] == '-' && termsCount == 1) {
            stringBuilder.deleteCharAt(0)
        }
    }

    // Input ending in a separator leaves a trailing space, as "a " giving "a* ", which is trimmed
    // to "a*".
    if (stringBuilder.isNotEmpty() && stringBuilder[stringBuilder.lastIndex] == ' ') {
        stringBuilder.deleteCharAt(stringBuilder.lastIndex)
    }

    newQuery = stringBuilder.toString()

    withContext(Dispatchers.IO) {
        (SearchQueryCoroutine(null, activity, newQuery) as suspend CoroutineScope.() -> Any?)(this)
    }
}
