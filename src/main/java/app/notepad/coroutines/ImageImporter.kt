/*
 * Copies each picked image Uri into a local file on the IO dispatcher, one Uri at a time, then
 * hands the saved paths to the rich toolbar's `ImageStyle` for insertion. Any Uri whose copy
 * returns null is skipped, and no image is inserted until all copies are done.
 */
package app.notepad.coroutines

import android.net.Uri
import app.coroutines2.LoadImageJob
import app.ui.binding.CreateNotepadBinding
import com.rendatra.notepad.ui.activity.CreateNotepadActivity
import com.lannetix.are.style.ImageStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageImporter(private val uris: List<Uri>, private val activity: CreateNotepadActivity){
    suspend fun importImages() {
        // An empty list returns before the toolbar is touched.
        if (uris.isEmpty()) return

        // When the toolbar has no image button, the method returns without copying anything.
        val imageTb = (activity.binding as CreateNotepadBinding).richToolbar.imageTb ?: return
        val imageStyle =
            imageTb.mStyle as ImageStyle
        val imagePaths = mutableListOf<String>()

        for (uri in uris) {
            // The file name joins the note's `createTime` with the current time in milliseconds
            // and ends in `.jpg`.
            val imageName =
                "${activity.note?.createTime}_${System.currentTimeMillis()}_${System.currentTimeMillis()}.jpg"
            // `LoadImageJob` is invoked as a suspend lambda on IO and yields the saved path, or
            // null.
            val destinationPath =
                withContext(Dispatchers.IO) {
                    (LoadImageJob(
                       activity,
                        uri,
                        imageName, null
                    ) as suspend CoroutineScope.() -> String?)(this)
                }
            destinationPath?.let { imagePaths.add(it) }
        }

        for (imagePath in imagePaths) {
            // Images are added in the order their Uris were given, one `addLocalImages` call per
            // path.
            imageStyle.addLocalImages(listOf(imagePath), null)
        }
    }

}
