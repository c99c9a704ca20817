/*
 * Pairs a text size with a selection flag that defaults to false.
 */
package com.rendatra.notepad.model

data class FontSize(
	var textSize : Int,
	var isSelected : Boolean = false
)
