/*
 * Gathers helper functions, most marked @JvmStatic for Java callers: theme and resource lookups,
 * accent stripping, a two-view fade animation, and parsers that turn underscore-separated file
 * names into FileNameImage or FileNameNote. The theme lookups resolve an attribute on the
 * Context's theme, then read the resource it points to, so they need a themed Context. The parsers
 * fall back to defaults on bad fields and return null only when a name has fewer than two parts.
 * readStringInBackground, the one suspend helper, moves its work to the IO dispatcher.
 */
package app.coroutines2

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.rendatra.notepad.model.FileNameImage
import com.rendatra.notepad.model.FileNameNote
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.Normalizer

object AppUtils {

    /**
     * Resolves the attribute with references followed, then loads the color by resourceId. The
     * attribute must point to a color resource, because a literal color leaves resourceId at 0 and
     * the lookup would fail.
     */
    @JvmStatic
    fun getThemeColor(@AttrRes attr: Int, context: Context): Int {
        val typedValue = TypedValue()
        val theme = context.theme
        theme.resolveAttribute(attr, typedValue, true)
        return ContextCompat.getColor(context, typedValue.resourceId)
    }

    /**
     * Runs the same lookup as getThemeColor, with the arguments in the opposite order.
     */
    @JvmStatic
    @ColorInt
    fun getThemeColorChecked(context: Context, @AttrRes resId: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(resId, typedValue, true)
        return ContextCompat.getColor(context, typedValue.resourceId)
    }

    @JvmStatic
    fun getDimensionSize(id: Int, context: Context): Float {
        val resources = context.resources
        // getDimensionPixelSize rounds to whole pixels before the value is widened to Float.
        val dimension = resources.getDimensionPixelSize(id).toFloat()
        return dimension
    }


    @JvmStatic
    fun getThemeTextSize(context: Context): Float {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(2130969984, typedValue, true)
        // Only a dimension-typed attribute is converted with the display metrics. Any other type,
        // or an unresolved attribute, falls back to the fixed dimension resource.
        return if (typedValue.type == TypedValue.TYPE_DIMENSION) {
            // return size
            typedValue.getDimension(context.resources.displayMetrics)
        } else {
            getDimensionSize(2131165227, context)
        }
    }

    @JvmStatic
    fun getResourceName2(id: Int, context: Context): String {
        val resources = context.resources
        // Returns the full "package:type/entry" name and throws Resources.NotFoundException for an
        // unknown id.
        val resourceName = resources.getResourceName(id)
        return resourceName
    }

    /** getResourceName2 under the name ThemedActivity calls it by. */
    @JvmStatic
    fun getResourceName(id: Int, context: Context): String = getResourceName2(id, context)

    @JvmStatic
    fun removeDiacritics(input: String): String {
        // NFD splits an accented letter into its base letter plus combining marks, and the regex
        // deletes the marks, so "café" becomes "cafe".
        return Normalizer.normalize(input, Normalizer.Form.NFD)
            .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
    }

    @JvmStatic
    fun crossFadeViews(fadeIn: View, fadeOut: View) {
        // The first view fades to transparent over 300 ms, and only when that ends is it set GONE.
        fadeIn.animate().alpha(0f).setDuration(300).setListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                fadeIn.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        fadeOut.visibility = View.VISIBLE
        fadeOut.alpha = 0f
        // Clearing the listener stops a listener left from an earlier animation on this view from
        // firing and hiding it.
        fadeOut.animate().alpha(1f).setDuration(300).setListener(null)
    }

    @JvmStatic
    fun parseImageFileName(fileName: String): FileNameImage? {
        val nameStart: String
        val nameEnd: String
        var dateCreated = ""
        // For example, "a_b_c" gives createTimeNote "a", createTimeImage "b" and editTimeImage
        // "c". A third part is optional and defaults to "", and parts after it are ignored.
        val split: List<String> = fileName.split("_")

        if (split.size >= 2) {
            nameStart = split[0]
            nameEnd = split[1]
            if (split.size >= 3) {
                try {
                    dateCreated = split[2]
                } catch (e: IllegalArgumentException) {
                }
            }
            return FileNameImage(
                createTimeNote = nameStart,
                createTimeImage = nameEnd,
                editTimeImage = dateCreated
            )
        }

        return null
    }

    @JvmStatic
    fun parseNoteFileName(fileName: String): FileNameNote? {
        val nameStart: String
        val nameEnd: String
        var style: Int
        var buildDate: String?
        var versionCode: Int
        var order: Int
        // For example, "100_200_1_300_2_1" maps in order to createTime, editTime, status 1,
        // editFileStatusTime "300", isContainImage 2 and isLock 1. Missing trailing parts take
        // defaults.
        val split: List<String> = fileName.split("_")

        if (split.size >= 2) {
            nameStart = split[0]
            nameEnd = split[1]
            style = 0
            if (split.size >= 3) {
                try {
                    // A non-numeric part throws NumberFormatException, a subclass of
                    // IllegalArgumentException, so status stays 0.
                    style = split[2].toInt()
                } catch (e: IllegalArgumentException) {
                    // given style string is not valid, keep it NONE
                }
            }
            buildDate = "0"
            if (split.size >= 4) {
                try {
                    buildDate = split[3]
                } catch (e: IllegalArgumentException) {
                }
            }
            if (split.size >= 5) {
                try {
                    versionCode = split[4].toInt()
                } catch (e: IllegalArgumentException) {
                    versionCode = 0
                }
            } else {
                versionCode = 0
            }
            if (split.size >= 6) {
                try {
                    order = split[5].toInt()
                } catch (e: IllegalArgumentException) {
                    order = 0
                }
            } else {
                order = 0
            }
            return FileNameNote(
                createTime = nameStart,
                editTime = nameEnd,
                status = style,
                editFileStatusTime = buildDate,
                isContainImage = versionCode,
                isLock = order
            )
        }
        return null
    }

    @JvmStatic
    fun parseIntegers(input: String): java.util.ArrayList<Int> {
        val result = java.util.ArrayList<Int>()
        // Each digit character becomes its own Int, so "a12-3" gives [1, 2, 3] and multi-digit
        // numbers are not kept together. Characters whose digit value is -1 are skipped.
        input.forEach { char ->
            if (char < '0') return@forEach
            Character.digit(char, 10).takeIf { it >= 0 }?.run {
                result.add(this)
            }
        }
        return result
    }

    /**
     * Calls DateLabelJob as a suspend block with the IO scope as its receiver. Any thrown
     * Throwable makes the function return an empty string.
     */
    suspend fun readStringInBackground(context: Context, id: Long): String {
        return try {
            withContext(Dispatchers.IO) {
                (DateLabelJob(id, context, null) as suspend CoroutineScope.() -> String)(this)
            }
        } catch (e: Throwable) {
            ""
        }
    }

}
