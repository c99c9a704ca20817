/*
 * Bundles a list of notes with a list of categories.
 */
package com.rendatra.notepad.model

data class DataDownload(
    val listNote: List<Note>,
    val listCategory: List<Category>
)
