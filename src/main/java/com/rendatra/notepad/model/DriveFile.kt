/*
 * Links an optional local file to an optional Drive API file, plus an update flag.
 */
package com.rendatra.notepad.model

import java.io.File

data class DriveFile(
    var isUpdate : Boolean = false,
    var fileLocal: File? = null,
    var fileDrive: com.google.api.services.drive.model.File? = null
)
