/*
 * Handles results of activities launched from the feedback screen; the kind passed at construction
 * picks the branch. Kind 1 takes a URI from the result intent. Kind 0 takes a bitmap from the
 * extras, saves it to a .jpg file on the IO dispatcher and uses the returned path. Both insert the
 * new entry into the activity's image path list and reassign the list so observers get the change.
 * Any other kind reopens the choice dialog.
 */
package app.notepad.coroutines

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.coroutines2.SaveBitmapJob
import com.rendatra.notepad.ui.activity.FeedbackActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class FeedbackActivityResultHandler(
    private val activity: FeedbackActivity,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {

        when (kind) {
            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {

                    val data: Intent? = result.data
                    val uri: Uri? = data?.data

                    if (uri != null) {
                        // A missing list becomes a new empty one, and the entry goes at size - 1,
                        // just before the current last element, so [a, b] becomes [a, uri, b].
                        val imagePaths = activity.getImagePaths().value ?: arrayListOf()
                        imagePaths.add(imagePaths.size - 1, uri.toString())
                        activity.getImagePaths().value = imagePaths
                    }
                }
            }

            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    // Returns without doing anything when the result carries no bitmap under the
                    // "data" extra.
                    val bitmap: Bitmap = data?.extras?.get("data") as? Bitmap ?: return
                    CoroutineScope(Dispatchers.Default).launch {
                        // The current time in milliseconds gives each saved capture its own file
                        // name.
                        val filename = "${System.currentTimeMillis()}.jpg"
                        val path = withContext(Dispatchers.IO) {
                            (SaveBitmapJob(activity, filename, bitmap, null) as suspend CoroutineScope.() -> String?)(this)
                        }
                        // LiveData takes a new value on the main thread only.
                        withContext(Dispatchers.Main) {
                            // A null path from the save job means nothing is added to the list.
                            if (path != null) {
                                val images = activity.getImagePaths().value ?: arrayListOf()
                                images.add(images.size - 1, path)
                                activity.getImagePaths().value = images
                            }
                        }
                    }
                }
            }

            else -> {
                // The choice dialog is shown whatever the result code is.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.showChoiceDialog()
                } else {
                    activity.showChoiceDialog()
                }
            }
        }
    }

}
