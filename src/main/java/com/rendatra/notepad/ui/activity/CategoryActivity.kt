/*
 * Shows the caller's list of categories, each with how many notes it holds. The caller's intent
 * carries the selected category name and the category list as JSON. getDataIntent decodes that
 * list with Gson, then asks NoteCountQuery on the view model's scope for each category's count and
 * stores it on that entry. The companion's updateNoteNumbers gives outside callers that suspend
 * entry point. initViews starts categoryScreenInitTask on the main thread and makes back close the
 * screen, and the toolbar home button takes the same back path.
 */
package com.rendatra.notepad.ui.activity

import app.adapters.SelectionListAdapter
import app.adapters.CategorySelectionListener
import app.notepad.coroutines.categoryScreenInitTask
import base.ThemedActivity
import W1.CategoryBinding
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.rendatra.notepad.model.Category
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.notes.ops.NoteViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoryActivity : ThemedActivity(), CategorySelectionListener {

    @JvmField var selectedCategory: String? = null
    /**
     * Null until getDataIntent runs, and it stays null when the JSON extra is missing.
     */
    @JvmField var categories: List<Category>? = null
    @JvmField var adapter: SelectionListAdapter? = null
    @JvmField val items: MutableList<Any> = ArrayList()
    @JvmField val viewModel: Lazy<NoteViewModel> = viewModel()
    companion object {
        // defaultNoteNumber is compared with the list index, so only the entry at index 0 is
        // counted with a null category id.
        const val defaultNoteNumber = 0; const val stable = 0

        /** Reads the caller's categories and fills in each one's note count. */
        @JvmStatic suspend fun updateNoteNumbers(activity: CategoryActivity) = activity.getDataIntent()
    }

    /** The scope of the Koin view model ([viewModel] is the Lazy that Java callers read). */
    private val Lazy<NoteViewModel>.viewModelScope get() = value.viewModelScope

    /** The category screen's binding (the activity's binding, typed). */
    val binding: CategoryBinding
        /**
         * The as-cast throws ClassCastException if the held binding is of another type.
         */
        @JvmName("getCategoryBinding") get() = getBinding() as CategoryBinding

    override fun inflateBinding(): ViewBinding {
        val binding = CategoryBinding.inflate(layoutInflater)
        return binding
    }

    private suspend fun getDataIntent() {
        selectedCategory = this.intent.getStringExtra("extra category selected")
        val categoryJson = this.intent.getStringExtra("extra category list to activity edit")
        if (categoryJson != null) {
            // The anonymous TypeToken keeps the List<Category> element type, so Gson builds
            // Category objects, and malformed JSON throws here.
            categories = Gson().fromJson(categoryJson, object : TypeToken<List<Category>>() {}.type)
            categories?.let {
                it.forEachIndexed { index, category ->
                    // The first entry counts notes of all categories
                    val categoryId = if (index == defaultNoteNumber) {
                        null
                    } else {
                        category.categoryId.toString()
                    }
                    // Each count is awaited before the next category starts, so the queries run
                    // one after another. For three entries the ids are null, then the second and
                    // then the third categoryId as strings.
                    category.noteNumber = (
                        viewModel.viewModelScope.async {
                            app.notes.ops.NoteCountQuery(viewModel.value, categoryId).run()
                        }.await()
                    )
                }
            }
        }
    }

    override fun initViews() {
        CoroutineScope(Dispatchers.Main).launch {
            categoryScreenInitTask(this@CategoryActivity)
        }


        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Routing home through the dispatcher runs the back callback registered in initViews,
        // which finishes the activity.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
