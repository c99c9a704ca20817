/*
 * Pairs a required title id with nullable text content.
 */
package com.rendatra.notepad.model

data class DataWorkManager(
    val titleId : String,
    val content : String?
)
