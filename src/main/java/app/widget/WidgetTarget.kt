package app.widget

import android.content.Context
import android.widget.RemoteViews
import com.bumptech.glide.request.target.AppWidgetTarget
import com.rendatra.notepad.R

/**
 * The Glide target of the widget builders: draws the loaded bitmap into the widget's note picture
 * (R.id.ivImage) and pushes the views to the given widgets once it is ready.
 */
class WidgetTarget(context: Context, views: RemoteViews, widgetIds: IntArray) :
    AppWidgetTarget(context, R.id.ivImage, views, *widgetIds)
