/*
 * Pairs an optional drawable with a language name and a language code.
 */
package com.rendatra.notepad.model

import android.graphics.drawable.Drawable

data class LanguageItem(
    val drawable: Drawable?,
    val languageName: String,
    val languageCode: String
)
