package waits

import com.rendatra.notepad.helper.workmanager.BackupAndRestoreDataWork
import com.rendatra.notepad.helper.workmanager.DeleteNoteToLocalAndDriveWork
import com.rendatra.notepad.helper.workmanager.UpdateOrInsertCategoryToLocalAndDriveWork
import com.rendatra.notepad.helper.workmanager.UpdateOrInsertNoteToLocalAndDriveWork
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The blocks each worker runs under runBlocking: they wait until the job the worker launched
// completes the worker's resultState, and return that outcome. The Continuation argument of the
// Java call shape is unused.

class BackupDataLambda(private val worker: BackupAndRestoreDataWork, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Boolean {
    /**
     * runBlocking holds the worker's thread until this returns, so a launched job that never
     * completes resultState keeps the worker from ever finishing.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean = worker.resultState.await()
}

class DeleteNoteLambda(private val worker: DeleteNoteToLocalAndDriveWork, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = worker.resultState.await()
}

class UpdateCategoryLambda(private val worker: UpdateOrInsertCategoryToLocalAndDriveWork, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = worker.resultState.await()
}

class UpdateNoteLambda(private val worker: UpdateOrInsertNoteToLocalAndDriveWork, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = worker.resultState.await()
}
