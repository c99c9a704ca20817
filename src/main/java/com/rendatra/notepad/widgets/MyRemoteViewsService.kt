package com.rendatra.notepad.widgets

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rendatra.notepad.R
import com.rendatra.notepad.model.CheckList

/**
 * Feeds the checklist rows of a widget's note to the widget's ListView. The builders send the
 * checklist as JSON in "extra check list to remote views", with the font size (sp, as a string)
 * and the widget and note ids.
 */
class MyRemoteViewsService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = CheckListFactory(applicationContext, intent)

    private class CheckListFactory(private val context: Context, private val intent: Intent) : RemoteViewsFactory {
        private var items: List<CheckList> = emptyList()
        private var fontSize = 12f

        override fun onCreate() = load()

        override fun onDataSetChanged() = load()

        // Runs on create and on every data-set change. Missing or empty JSON gives no rows, and so
        // does a JSON null. A missing or non-numeric font size falls back to 12sp.
        private fun load() {
            val json = intent.getStringExtra("extra check list to remote views")
            items = if (json.isNullOrEmpty()) emptyList() else
                Gson().fromJson<List<CheckList>>(json, object : TypeToken<List<CheckList>>() {}.type) ?: emptyList()
            fontSize = intent.getStringExtra("extra font size widget remote view")?.toFloatOrNull() ?: 12f
        }

        override fun onDestroy() {
            items = emptyList()
        }

        override fun getCount(): Int = items.size

        override fun getViewAt(position: Int): RemoteViews {
            val item = items[position]
            val row = RemoteViews(context.packageName, R.layout.item_check_list_preview)
            row.setTextViewText(R.id.tv_check_list_content, item.contentCheckList.content)
            // The size is in sp: "16" gives 16sp text.
            row.setTextViewTextSize(R.id.tv_check_list_content, TypedValue.COMPLEX_UNIT_SP, fontSize)
            // The same icons as the note list's checklist preview.
            row.setImageViewResource(
                R.id.iv_check_list_state,
                if (item.isCheck) R.drawable.baseline_check_circle_outline_24 else R.drawable.baseline_beenhere_24
            )
            return row
        }

        // Null lets the widget host show its default loading view.
        override fun getLoadingView(): RemoteViews? = null

        // Every row uses the same layout.
        override fun getViewTypeCount(): Int = 1

        // The ids are the items' createTime values. Because hasStableIds is true, they must be
        // unique within one list.
        override fun getItemId(position: Int): Long = items[position].createTime

        override fun hasStableIds(): Boolean = true
    }
}
