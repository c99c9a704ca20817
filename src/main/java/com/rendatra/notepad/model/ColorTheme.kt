/*
 * Pairs a color int with a selection flag that defaults to false.
 */
package com.rendatra.notepad.model

data class ColorTheme(
	var intColor : Int,
	var isSelected : Boolean = false
)
