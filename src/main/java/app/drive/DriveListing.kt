/*
 * Turns a paged Drive file listing into one FileList holding the files of every page, in page
 * order; only the files are carried over.
 */
package app.drive

import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList

/** Runs the listing page after page (Drive answers one page a call) and returns every page's files. */
fun Drive.Files.List.executeAll(): FileList {
    val files = mutableListOf<File>()
    do {
        val page = execute()
        files.addAll(page.files.orEmpty())
        // Reusing the request with the next token fetches the following page. After the last page,
        // the token goes back to null.
        setPageToken(page.nextPageToken)
    } while (page.nextPageToken != null)
    return FileList().setFiles(files)
}
