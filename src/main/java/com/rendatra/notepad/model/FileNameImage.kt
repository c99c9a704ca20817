/*
 * Joins note and image times with underscores into name strings.
 */
package com.rendatra.notepad.model

data class FileNameImage(
    var createTimeNote : String,
    var createTimeImage : String,
    var editTimeImage : String,
){
    fun toFullName() : String{
        return "${createTimeNote}_${createTimeImage}_${editTimeImage}"
    }

    /**
     * Leaves out the edit time, so "a_b_c" and "a_b_d" both give "a_b".
     */
    fun toNameCompare() : String{
        return "${createTimeNote}_${createTimeImage}"
    }
}
