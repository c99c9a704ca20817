/*
 * Uploads a local note file into the Drive app data folder, or skips it when a remote copy matched
 * by the note's create time should win. verifyConnection supplies the folder id, and a
 * name-contains query finds any remote match. The code then creates a new file, overwrites the
 * matched one, or uploads nothing, and every path ends in one callback. Upload results go through
 * handleUploadResult along with any image content read beforehand.
 */
package app.drive

import app.coroutines2.AppUtils
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.http.FileContent
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DriveSyncManager.fileUploadSync(
    drive: Drive,
    localFile: java.io.File,
    callback: (Boolean) -> Unit
) {
    try {
        val folderId = verifyConnection(drive)
        val fileMeta = File()
        fileMeta.setName(localFile.name)
        fileMeta.setParents(listOf(folderId))
        val mediaContent = FileContent("application/octet-stream", localFile)

        val fileNameNote = AppUtils.parseNoteFileName(localFile.name)
        // False when the name does not parse, since the null-safe access then yields null rather
        // than 1.
        val isContainImage = fileNameNote?.isContainImage == 1

        // Read by the upload callback once the note file is stored
        var imageContent: Any? = null
        if (isContainImage) {
            // Read before the remote query so both upload paths can hand it to handleUploadResult.
            imageContent = viewModel.value.readFileContent(localFile)
        }

        try {
            // Check Conflict
            val isConflict = drive.files().list()
                .setSpaces("appDataFolder")
                .setQ("'$folderId' in parents and name contains '${AppUtils.parseNoteFileName(localFile.name)?.createTime}'")
                .execute()

            // Only the first returned file is compared, even if several share the create time.
            val alreadyNoteFile = isConflict.files?.firstOrNull()

            if (alreadyNoteFile == null) {
                // if there is no dup file name
                uploadFile(
                    drive,
                    fileMeta,
                    mediaContent
                ) { result ->
                    handleUploadResult(result, isContainImage, imageContent, callback)
                }
            } else {
                // An identical name is treated as the same version already stored, so nothing is
                // uploaded.
                if (alreadyNoteFile.name == localFile.name) {
                    callback(true)
                } else {
                    // conflict resolution
                    val localFileName = AppUtils.parseNoteFileName(localFile.name)
                    val dupFileName = AppUtils.parseNoteFileName(alreadyNoteFile.name)

                    if (localFileName != null && dupFileName != null) {
                        when {
                            // A newer remote version wins: remote editTime 200 against local 150
                            // reports success without uploading.
                            dupFileName.editTime > localFileName.editTime -> {
                                callback(true)
                            }

                            // Equal edit times fall back to editFileStatusTime, and a tie there
                            // also keeps the remote copy.
                            localFileName.editTime == dupFileName.editTime
                                    && dupFileName
                                .editFileStatusTime >= localFileName.editFileStatusTime -> {
                                callback(true)
                            }

                            else -> {
                                // The local file is newer, for example local editTime 200 against
                                // remote 150, so the existing remote file's content is replaced
                                // rather than a second file being created.
                                uploadFileContent(
                                    localFile.name,
                                    drive,
                                    alreadyNoteFile,
                                    mediaContent
                                ) { result ->
                                    handleUploadResult(result, isContainImage, imageContent, callback)
                                }
                            }
                        }
                    } else {
                        // If either name fails to parse, no comparison is possible and success is
                        // reported without an upload.
                        callback(true)
                    }
                }
            }
        } catch (e: UserRecoverableAuthIOException) {
            // The authorization request runs on the main dispatcher, then failure is reported
            // here.
            withContext(Dispatchers.Main) {
                requestDriveAuthorization(e)
            }
            fragment?.onError(e.toString())
            callback(false)
        }
    } catch (e: Exception) {
        // This also catches failures from verifyConnection and readFileContent, which run before
        // the inner try.
        e.printStackTrace()
        fragment?.onError(e.toString())
        callback(false)
    }
}
