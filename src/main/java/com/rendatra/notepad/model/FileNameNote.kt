package com.rendatra.notepad.model

/**
 * Status 0 is the default; 1 means trash, 2 means deleted.
 */
data class FileNameNote(
    var createTime : String,
    var editTime : String,
    var status : Int = 0,
    var editFileStatusTime : String,
    var isContainImage : Int,
    var isLock : Int
){
    // status 1 marks a note moved to trash
    val isFileTrash : Boolean
        get() = status == 1

    // status 2 marks a deleted note
    val isFileDelete : Boolean
        get() = status == 2
}
