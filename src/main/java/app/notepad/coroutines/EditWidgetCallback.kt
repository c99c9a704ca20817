package app.notepad.coroutines

import android.os.Bundle
import com.rendatra.notepad.model.BackgroundWidget
import com.rendatra.notepad.ui.activity.EditWidgetNoteActivity

class EditWidgetCallback(private val activity: EditWidgetNoteActivity, private val action: Int): Function1<Any?, Any> {
    /**
     * The meaning of t depends on action: 0 takes an Int, 1 a String, 2 a BackgroundWidget and any
     * other a Boolean; a wrong type throws ClassCastException.
     */
    override fun invoke(t: Any?): Any {
            when (action) {
                0 -> {
                    // Set the background of the layout
                    val t1 = t as Int

                    val selectedIndex = activity.selectedIndex

                    val widgetBackground = activity.widgetBackground
                    // Index 0 uses top and bottom images, index 1 one full image; each clears the
                    // other fields so only one style stays set. Other indexes keep the old images
                    // but are still saved.
                    when (selectedIndex) {
                        0 -> {
                            // Clear any existing full image and set new image background
                            widgetBackground.bgImageTop = t1
                            widgetBackground.bgImageBot = 2131230887
                            widgetBackground.bgImageFull = null
                            widgetBackground.layout = 2131558560
                        }

                        1 -> {
                            // Clear the top and bottom images and set the full image background
                            widgetBackground.bgImageTop = null
                            widgetBackground.bgImageBot = null
                            widgetBackground.bgImageFull = t1
                            // Update the widget layout
                            widgetBackground.layout = 2131558561
                        }
                    }

                    val note = activity.note
                    if (note != null) {
                        // Without a note nothing is saved, though the background fields were
                        // already changed.
                        activity.saveWidgetNote(activity.defaultSize, widgetBackground, note)
                    }

                }

                1 -> {
                    val t1 = t as String

                    // Store the new value and save the widget note
                    activity.defaultSize = t1

                    // A size change saves with null background and note.
                    activity.saveWidgetNote(t1, null, null)

                }

                2 -> {
                    val t1 = t as BackgroundWidget
                    // A copy is stored so later edits to the passed object don't change the
                    // activity's background.
                    val widgetBackground = t1.copy()
                    activity.widgetBackground = widgetBackground
                    activity.saveWidgetNote(
                        activity.defaultSize,
                        widgetBackground,
                        activity.note
                    )

                }
                else -> {
                    t as Boolean
                    // Analytics failures are caught so the activity still finishes.
                    runCatching {
                        val b = Bundle()
                        activity.analytics?.logEvent("Note_Create_Widget_Note_Successful", b)
                    }
                    // finishAffinity closes this task's activities after the widget note is
                    // created.
                    activity.finishAffinity()
                }
            }
            // Every branch returns Unit, whatever t was.
            return Unit
    }

    /** invoke under the name the widget update task reports its result by. */
    fun onResult(t: Any?): Any = invoke(t)
}
