package app.runner

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/** Loads a font resource of the app (null when it cannot be loaded). */
object TypefaceLoader {
    /**
     * getFont loads synchronously, so a downloadable font can block the caller until it is
     * fetched.
     */
    fun load(@FontRes font: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, font)
}
