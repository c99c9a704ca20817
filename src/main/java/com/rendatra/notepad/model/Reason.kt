/*
 * Pairs a reason text with a mutable flag recording whether it is selected.
 */
package com.rendatra.notepad.model

data class Reason(val reason: String, var selected: Boolean)
