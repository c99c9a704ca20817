/*
 * Rebuilds the widget preview by inflating the chosen background layout into the activity's widget
 * container, storing its child views on the activity, filling them from the note, and then
 * applying background images, alpha and font size. The stored views are shared state: the
 * font-size step at the end and later calls work on whatever views the last inflation stored. HTML
 * processing of the note content runs on the Default dispatcher, and the views are set after it
 * returns.
 */
package app.notepad.coroutines

import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.rendatra.notepad.R
import com.rendatra.notepad.model.BackgroundWidget
import com.rendatra.notepad.model.Note
import com.rendatra.notepad.ui.activity.EditWidgetNoteActivity
import app.coroutines2.AppUtils
import app.coroutines2.HtmlImageSpanRemover
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun bindWidgetNote(
    background: BackgroundWidget?,
    fontSize: String?,
    activity: EditWidgetNoteActivity,
    editNote: Note?
) {
    // When background is null, nothing is inflated and the views stored by an earlier call stay in
    // use, so only the font-size step below takes effect.
    background?.let { background ->
        with(activity.binding) {

            val inflater = LayoutInflater.from(activity)
            // The layout is inflated without a parent, so addView gives it the container's default
            // layout params.
            val liveView = inflater.inflate(background.layout, null)

            // Clearing first keeps exactly one preview in the container, so repeated calls replace
            // it rather than stack copies.
            widgetContainer.removeAllViews()
            widgetContainer.addView(liveView)

            activity.imageLeft = liveView.findViewById(R.id.imageBackgroundLeft)
            activity.imageRight = liveView.findViewById(R.id.imageBackgroundRight)
            liveView.findViewById<ImageView>(2131362180)
            liveView.findViewById<ImageView>(2131362241)
            activity.imageTop = liveView.findViewById(R.id.backgroundImageFull)
            activity.imageBottom = liveView.findViewById(R.id.imagePictures)
            activity.textTitle = liveView.findViewById(R.id.titleText)
            activity.textContent = liveView.findViewById(R.id.contentText)
            activity.textSummary = liveView.findViewById(R.id.summaryText)
            activity.listView = liveView.findViewById(R.id.recyclerViewCheckList)

            editNote?.apply {


                // isContainImage() may return null, and null is treated the same as false here.
                if (isContainImage() == true) {
                    activity.imageBottom?.apply {
                        visibility = View.VISIBLE
                        // Only the first image name is loaded, from the app's external Pictures
                        // directory; a null list leaves the view visible but empty.
                        listImageName?.get(0)?.let { imageName ->
                            Glide.with(activity)
                                .load(
                                    File(
                                        activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                                        imageName
                                    ).absolutePath
                                )
                                .into(this)
                        }
                    }
                }
                // Image spans are stripped off the main thread, and the result is used once the
                // call resumes.
                val spannable = withContext(Dispatchers.Default) {
                    HtmlImageSpanRemover(content).removeImageSpans()
                }
                activity.textTitle?.text = spannable

                when {
                    !title.content.isBlank() -> {

                        activity.textContent?.text = title.content
                    }

                    else -> {

                        activity.textContent?.visibility = View.GONE
                    }
                }

                activity.textSummary?.apply {
                    text = AppUtils.readStringInBackground(activity, editTime)
                }

                // Checklist notes reuse the activity's backgroundAdapter at defaultSize; the
                // font-size block below may resubmit the list with a new size.
                if (isCheckList()) {

                    activity.listView?.visibility = View.VISIBLE
                    activity.listView?.adapter = activity.backgroundAdapter
                    activity.backgroundAdapter?.submitList(
                        list = contentCheckList,
                        fontSize = activity.defaultSize
                    )
                } else {
                    activity.listView?.visibility = View.GONE
                }
            }
            // A top and bottom pair takes precedence and goes onto the left and right views. A
            // full image is used only when the pair is incomplete, and it clears the left and
            // right backgrounds. With neither, the backgrounds stay as they were.
            if (background.bgImageTop != null && background.bgImageBot != null) {
                activity.imageLeft?.setBackgroundResource(background.bgImageTop!!)
                activity.imageRight?.setBackgroundResource(background.bgImageBot!!)
            } else if (background.bgImageFull != null) {
                val imageId = background.bgImageFull!!
                activity.imageTop?.setBackgroundResource(imageId)
                activity.imageRight?.background = null
                activity.imageLeft?.background = null
            }
            // One alpha, taken from textScale, is applied to all three background views; a
            // textScale of 0.5 makes them half transparent.
            activity.imageLeft?.alpha = activity.textScale
            activity.imageRight?.alpha = activity.textScale
            activity.imageTop?.alpha = activity.textScale
        }
    }

    // The size string is parsed with toFloat, so "14" gives 14f (TextView interprets this as sp),
    // and a non-numeric string throws NumberFormatException.
    fontSize?.let {
        activity.textTitle?.textSize = it.toFloat()
        val note = activity.note
        // This uses activity.note rather than the editNote parameter, so it resizes whichever note
        // the activity currently holds.
        if (note != null && note.isCheckList() == true) {
            activity.backgroundAdapter?.submitList(
                list = note.contentCheckList,
                fontSize = it
            )
        }
    }
}
