/*
 * Reads a note file through the manager's note storage and copies its fields onto the database row
 * with the same create time, or onto a new row if there is none, then inserts that row. Title,
 * content and checklist text are stored with diacritics removed. The suspending invoke does the
 * work, and invokeBlocking runs the same work on the caller's thread.
 */
package app.drive

import app.coroutines2.AppUtils
import com.rendatra.notepad.database.DBDatabase
import com.rendatra.notepad.model.NoteData
import java.io.File

class ImportNoteCoroutine(
    private val manager: DriveSyncManager,
    private val file: File
) {
    suspend operator fun invoke(): NoteData? {
        val repository = manager.noteStorage.value

        val note = repository.readFileContent(file)
        if (note == null) {
            return null
        }

        val noteJson = note
        val createTimeStr = noteJson.createTime.toString()
        val localDao = DBDatabase.lock.getDatabase(manager.context).dao
        // The create time, turned into text, is the key that matches the file to an existing row.
        var noteDataEntity = localDao.getNoteByCreateTime(createTimeStr)

        if (noteDataEntity == null) {
            noteDataEntity = NoteData(createTime = noteJson.createTime)
        }

        noteDataEntity.categoryId = noteJson.categoryId

        noteDataEntity.content = AppUtils.removeDiacritics(noteJson.content.content)
        noteDataEntity.title = AppUtils.removeDiacritics(noteJson.title.content)

        noteDataEntity.editTime = noteJson.editTime
        noteDataEntity.editStatusFileTime = noteJson.editStatusFileTime
        noteDataEntity.isCheckList = noteJson.isCheckList

        // The checklist item texts are joined by single spaces into one string, so items "milk"
        // and "eggs" become "milk eggs" before diacritics are removed.
        noteDataEntity.contentCheckList = AppUtils.removeDiacritics(
            noteJson.contentCheckList.joinToString(" ") { it.contentCheckList.content }
        )
        noteDataEntity.isContainImage = noteJson.isContainImage

        noteDataEntity.isPin = noteJson.isPin
        noteDataEntity.isPinTime = noteJson.isPinTime
        noteDataEntity.isFavourite = noteJson.isFavourite
        noteDataEntity.isArchive = noteJson.isArchive
        noteDataEntity.isLock = noteJson.isLock
        noteDataEntity.fileStatus = noteJson.fileStatus
        DBDatabase.lock.getDatabase(manager.context).dao.insert(noteDataEntity)
        return noteDataEntity
    }

    /** Runs the import on the calling thread until it is done (LocalFileCallback). */
    fun invokeBlocking(): NoteData? = kotlinx.coroutines.runBlocking { invoke() }
}
