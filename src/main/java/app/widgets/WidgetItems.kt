package app.widgets

import com.rendatra.notepad.model.BackgroundWidget

// The background choices of the widget editor, built once per process by initializeWidgetScreen
// (WidgetScreenInitializer.kt) and copied by each editor screen.

/** Widget type 0 (top and bottom images): sixteen entries sharing one layout. */
var sizeDownLoadWidgetItems: List<BackgroundWidget> = emptyList()

/** Widget type 1 (one full image): each entry pairs an image with its layout. */
var colorWidgetItems: List<BackgroundWidget> = emptyList()
