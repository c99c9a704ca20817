package app.drive

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import app.notepad.lock.PremiumFragment
import androidx.activity.result.ActivityResultLauncher
import com.google.api.client.http.FileContent
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import app.coroutines2.PreferenceStore
import com.rendatra.notepad.model.DriveFile
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.api.services.drive.Drive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.Collections

class DriveSyncManager(
    @JvmField val application: Application
) : KoinComponent {

    companion object {
        @SuppressLint("StaticFieldLeak")
        // Read and set by the DI definition that builds the single manager (app.di.DefinitionFactory).
        @JvmField
        var instance: DriveSyncManager? = null

        /** The id of the named folder in appDataFolder, made on first use (NoteFileIdLoader, ImageFileIdLoader). */
        @JvmStatic
        fun getOrCreateFolderId(manager: DriveSyncManager, drive: Drive, folderName: String): String =
            manager.getOrCreateFolderId(drive, folderName)
    }

    /**
     * Both lazies are synchronized so concurrent first use builds a single instance.
     */
    val viewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NoteStorage(application)
    }

    private val service by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
        PreferenceStore(application)
    }

    @JvmField var drive: Drive? = null
    @JvmField var fragment: PremiumFragment? = null
    @JvmField val signInClient: GoogleSignInClient
    @JvmField var signInLauncher: ActivityResultLauncher<Intent>? = null

    /** The Drive ids of the notes folder "myNote" and the pictures folder "myImage", once known. */
    @JvmField var noteFolderId: String? = null
    @JvmField var imageFolderId: String? = null

    /** The application as the Context the sync steps read files and strings from. */
    val context: Context get() = application

    /** The note file storage the sync reads and writes notes through (the lazy above). */
    val noteStorage: Lazy<NoteStorage> get() = viewModel

    private lateinit var syncFolder : String
    private lateinit var folderId : String


    /**
     * SupervisorJob keeps one failed launch from cancelling the other jobs in this scope; work
     * starts on the main thread and each call moves to IO itself.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)


    init {
        // The drive.appdata scope limits access to the app's hidden data folder, which the folder
        // queries below rely on.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(application.getString(2131951687))
            .requestEmail()
            .requestScopes(Scope("https://www.googleapis.com/auth/drive.appdata"))
            .build()
        signInClient = GoogleSignIn.getClient(application, options)
    }


    fun backupFile(
        file: java.io.File,
        callback: (Boolean) -> Unit
    ) {
        scope.launch { fileSyncStarter(file, callback) }
    }

    suspend fun verifyConnection(
        account: Drive,
    ): String = withContext(Dispatchers.IO, NoteFileIdLoader(null, this, account) as suspend CoroutineScope.() -> String)



    suspend fun buildDrive(context: Context): Drive? {
        return withContext(Dispatchers.IO, DriveClientLoader(this, context, null) as suspend CoroutineScope.() -> Drive?)
    }


    suspend fun uploadFiles(folderName: String, files: List<String>, callback: (Boolean) -> Unit) {
        // If no Drive client can be built, the upload is skipped and the callback is never
        // invoked.
        buildDrive(application)?.let{ drive ->
            withContext(Dispatchers.IO) { SyncFolderTask(
                this@DriveSyncManager,
                drive,
                folderName,
                files,
                callback
            )() }
        }
    }

    suspend fun uploadFileContent(name: String, drive: Drive, file: com.google.api.services.drive.model.File, files: FileContent, callback: (Boolean) -> Unit) {

        // Any failure, including one thrown by the task, is reported as false instead of
        // propagating to the caller, except a grant that needs the user's consent.
        try {
            withContext(
                Dispatchers.IO, UploadDriveFile(
                    drive,
                    file,
                    files,
                    this@DriveSyncManager,
                    name,
                    callback, null
                ) as suspend CoroutineScope.() -> Unit
            )
        }catch (t: Throwable) {
            // A grant that needs the user's consent goes on to the uploader, which asks for it
            (t.cause as? UserRecoverableAuthIOException)?.let { throw it }
            callback(false)
        }
    }

    suspend fun uploadFile(drive: Drive, file: com.google.api.services.drive.model.File, files: FileContent, callback: (Boolean) -> Unit) {

        try {
            withContext(
                Dispatchers.IO, UploadFileLambda(
                    drive,
                    file,
                    files,
                    this@DriveSyncManager,
                    callback, null
                ) as suspend CoroutineScope.() -> Unit
            )
        }catch (t: Throwable) {
            // A grant that needs the user's consent goes on to the uploader, which asks for it
            (t.cause as? UserRecoverableAuthIOException)?.let { throw it }
            callback(false)
        }

    }

    suspend fun syncFile(file: DriveFile, callback: ProgressCallback) {
        buildDrive(application)?.let{ drive ->
            withContext(Dispatchers.IO) { downloadDriveFile(
                file,
                drive,
                callback
            ) }
        }
    }

    suspend fun updateFile(file: DriveFile, callback:ProgressCallback) {
        buildDrive(application)?.let{ drive ->
            withContext(Dispatchers.IO) { updateDownloadedFile(
                file,
                drive,
                callback
            ) }
        }

    }

    /**
     * Looks up a folder by exact name in the app data space and creates it there if none exists;
     * on duplicate names the first listed match is used.
     */
    private fun getOrCreateFolderId(drive: Drive, folderName: String): String {

        // Escape the name so it stays a literal inside the Drive query
        val escapedName = folderName.replace("\\", "\\\\").replace("'", "\\'")
        val result = drive.files().list()
            .setQ("name = '$escapedName'")
            .setSpaces("appDataFolder")
            .execute()

        // A match reuses that folder's id so repeated syncs do not create new folders with the
        // same name.
        if (result.files.isNotEmpty()) {
            return result.files[0].id
        }

        val folderMetadata = com.google.api.services.drive.model.File()
        folderMetadata.name = folderName
        folderMetadata.mimeType = "application/vnd.google-apps.folder"
        // The parent must be appDataFolder so the folder lands in the same space the lookup
        // searches.
        folderMetadata.parents = Collections.singletonList("appDataFolder")

        // Only the id field is requested, since that is all the caller gets back.
        return drive.files().create(folderMetadata)
            .setFields("id")
            .execute()
            .id
    }

    suspend fun syncNotes(
        notes: List<java.io.File>,
        savedFiles: List<com.google.api.services.drive.model.File>,
        callback: (Boolean) -> Unit
    ) {

        buildDrive(application)?.let { drive ->

            withContext(Dispatchers.IO) {

                try {

                    // The diff runs on Dispatchers.Default because it is CPU work; the unchecked
                    // cast trusts NoteUploadDiffer to return a list of DriveFile.
                    val upload = withContext(Dispatchers.Default, NoteUploadDiffer(savedFiles, notes, null) as suspend CoroutineScope.() -> List<DriveFile>)

                    // Nothing to download still counts as success, so the callback gets true and
                    // no Drive calls are made.
                    if (upload.isEmpty()) {
                        premiumFragment
                        callback(true)
                        return@withContext
                    }

                    // Each file is handled one after another; ProgressCallback gets the index and
                    // the full list so it can tell when the last file has finished.
                    upload.forEachIndexed { index, file ->

                        syncFile(
                            file,
                            ProgressCallback(
                                this@DriveSyncManager,
                                index,
                                upload,
                                callback,
                                0
                            )
                        )
                    }

                } catch (e: Exception) {

                    e.printStackTrace()
                    premiumFragment
                    callback(false)
                }
            }
        }
    }


    fun saveNote(
        note: com.rendatra.notepad.model.Note,
        callback: (Boolean) -> Unit
    ) {
        // This blocks the calling thread until NoteDriveSync completes, so it must not be called
        // where blocking is not allowed.
        runBlocking { noteDriveSync(note, callback) }
    }

    suspend fun renameFile(
        newName: String,
        file: DriveFile,
        callback: ProgressCallback
    ) {
        buildDrive(application)?.let{ drive ->
            withContext(Dispatchers.IO) { UploadImageTask(
                file,
                newName,
                this@DriveSyncManager,
                drive,
                callback
            )() }
        }
    }

    /**
     * The scope comes from ScopeRegistry at each call, not from a value held by this manager.
     */
    fun provide(): Koin {

        return getKoin()
    }

    /** The Sync tab bound to this manager, as the Kotlin steps name it (the field is fragment). */
    var premiumFragment: PremiumFragment?
        get() = fragment
        set(value) { fragment = value }

    /** The same Sync tab as the upload step names it: it hears the upload errors. */
    val premiumListener: PremiumFragment?
        get() = fragment

    /** The app's preference store (the one service holds), as the Sync tab's rows read it. */
    @JvmField val preferencesLazy: Lazy<PreferenceStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { service }
}
