/*
 * Pairs an integer drawable value with a title for one popup entry.
 */
package com.rendatra.notepad.model

data class PopupItem(
    val drawable: Int,
    val title: String
)
