package app.notepad.coroutines

import android.animation.ObjectAnimator
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import app.adapters.CheckListAdapter
import app.callbacks.NoteSaveCallback
import app.core.ColorResolver
import app.coroutines2.AppUtils
import app.decorations.SpacingItemDecoration
import app.keyboard.KeyboardLayoutListener
import app.ads.MultiTask
import app.bridge.ResultHolder
import app.ui.binding.CreateNotepadBinding
import com.rendatra.notepad.model.CheckList
import com.rendatra.notepad.model.Highlighted
import com.rendatra.notepad.ui.activity.CreateNotepadActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.lannetix.are.inner.Html
import com.lannetix.are.utils.UndoRedoHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class CreateNotepadInitializer(private val activity: CreateNotepadActivity){
    suspend fun initialize() {
        activity.analytics = FirebaseAnalytics.getInstance(activity)
        // coroutineScope waits for any child launched inside it, so the launcher finishes before
        // the binding is used below.
        coroutineScope {
            CreateNotepadLauncher(activity)
        }
        val binding = activity.binding as CreateNotepadBinding

        // Setup toolbar
        binding.toolbar.title = ""
        activity.setSupportActionBar(binding.toolbar)
        // The title is cleared and the default title display is switched off so the toolbar shows
        // no activity label.
        activity.supportActionBar?.m(false)

        // Initialize colors
        val highlightBackgroundColor =
            ColorResolver.resolveColor(activity, 2131099836)
        val highlightTextColor = ColorResolver.resolveColor(
            activity,
            2131099889
        )

        // Initialize undo/redo helper
        activity.undoRedoHelper = UndoRedoHelper(binding.editor)

        // Set date
        val date = runBlocking { AppUtils.readStringInBackground(activity, System.currentTimeMillis()) }
        binding.dateView.text = date

        if (activity.note != null) {
            // Apply background
            activity.applyBackground(activity.note!!.bgNote)

            // Set title
            val title = activity.note!!.title.content
            binding.titleView.text = title

            // Initialize title with highlight
            val titleBuilder = SpannableStringBuilder(activity.note!!.title.content)
            // Each highlight gets a background and a foreground span over the same range, so
            // colored text stays readable on the highlight.
            if (activity.note!!.title.highlightsRange.isNotEmpty()) {
                for (highlightRange in activity.note!!.title.highlightsRange) {
                    // The range end is exclusive, so a highlight with intRange 2..5 colors
                    // characters 2, 3 and 4 only.
                    titleBuilder.setSpan(
                        BackgroundColorSpan(highlightBackgroundColor),
                        highlightRange.intRange.first,
                        highlightRange.intRange.last,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    titleBuilder.setSpan(
                        ForegroundColorSpan(highlightTextColor),
                        highlightRange.intRange.first,
                        highlightRange.intRange.last,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // This replaces the plain title set above with the highlighted version.
            binding.titleView.text = titleBuilder

            // Initialize content
            val note = activity.note!!
            // HTML parsing runs on IO, and the spans are applied back on Main because views may
            // only be touched there.
            CoroutineScope(Dispatchers.IO).launch {
                val spanned = Html.fromHtml(note.content.content, 1) as SpannableStringBuilder
                withContext(Dispatchers.Main) {
                    SpannedTextApplier(note, binding, spanned, highlightBackgroundColor, highlightTextColor)
                }
            }

            // Initialize category id
            activity.categoryId = activity.note!!.categoryId

            // Initialize check list items in CheckList Mode
            if (activity.checkListMode) {
                // A checklist note with no saved items still gets one empty item, so the list is
                // never shown empty.
                if (activity.note!!.contentCheckList.isNotEmpty()) {
                    activity.checkListItems = activity.note!!.contentCheckList.toMutableList()
                } else {
                    activity.checkListItems.add(
                        CheckList(
                            System.currentTimeMillis(), isChecked = false, Highlighted(
                                ""
                            ), System.currentTimeMillis()
                        )
                    )
                }
            }
        } else {
            // A new note always starts with one blank checklist item, whatever the mode.
            activity.checkListItems.add(
                CheckList(
                    System.currentTimeMillis(), isChecked = false, Highlighted(
                        ""
                    ), System.currentTimeMillis()
                )
            )
        }

        // Setup rotation animation
        activity.animator = ObjectAnimator.ofFloat(binding.rotateIcon, "rotation", 0f, 180f)
        // Duration is in milliseconds, so the 0 to 180 degree turn takes 200 ms.
        activity.animator?.duration = 200

        // Setup check list mode
        if (activity.checkListMode) {
            binding.checkListLayout.visibility = View.VISIBLE
            activity.checkListAdapter =
                CheckListAdapter(activity, isBullet = false, activity)
            // The checklist color is only set when an existing note has a background color;
            // otherwise the adapter keeps its default.
            val colorKey = if (activity.note != null) activity.note!!.bgNote?.color else null
            if (colorKey != null) {
                activity.checkListAdapter!!.setColor(colorKey)
            }
            binding.recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    activity.resources.getDimensionPixelSize(
                        2131165738
                    ), activity.resources.getDimensionPixelSize(2131165738), 0, 0, false
                )
            )
            binding.recyclerView.adapter = activity.checkListAdapter
            // A copy is submitted so later edits to checkListItems don't mutate the list the
            // adapter is diffing.
            activity.checkListAdapter?.submitList(activity.checkListItems.toMutableList())
        }

        // Setup button listeners
        binding.button0.setOnClickListener(CreateNotepadClickListener(activity, 0))
        binding.button1.setOnClickListener(CreateNotepadClickListener(activity, 1))
        binding.button2.setOnClickListener(CreateNotepadClickListener(activity, 2))
        binding.button3.setOnClickListener(CreateNotepadClickListener(activity, 3))
        binding.button4.setOnClickListener(CreateNotepadClickListener(activity, 4))
        binding.button5.setOnClickListener(CreateNotepadClickListener(activity, 5))
        binding.button6.setOnClickListener(CreateNotepadClickListener(activity, 6))

        binding.richToolbar.setListener(ResultHolder(activity, 16))

        // Observe selection changes
        binding.editor.isSelection.observe(
            activity,
            ActivityLiveDataObserver(
                NoteSaveCallback(
                    7
                ),
                0
            )
        )

        // Create layoutVisibilityListener
        val layoutVisibilityListener = MultiTask(
            7, activity, binding
        )

        // Setup window layout listener
        val window: Window = activity.window
        if (window.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS != 0) {
            // The no-limits flag is cleared first so the content view resizes and the layout
            // listener can measure the keyboard.
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }

        val contentView = window.findViewById<View>(android.R.id.content) as FrameLayout

        val statusBarHeight: Int = com.bumptech.glide.c_2.e(window)

        val onLayoutChangeListener = KeyboardLayoutListener(
            window,
            intArrayOf(statusBarHeight),
            layoutVisibilityListener
        )
        // The status bar height is passed in so the keyboard listener can subtract it when
        // measuring visible height.
        contentView.viewTreeObserver.addOnGlobalLayoutListener(onLayoutChangeListener)
        // The listener is also stored as a tag on the content view so it can be found there later.
        contentView.setTag(-8, onLayoutChangeListener)

        // Observe search results
        activity.viewModel.searchResults.observe(
            activity,
            ActivityLiveDataObserver(
                NoteLiveDataHandler(
                    activity,
                    1
                ),
                0
            )
        )
        // Observe image span count
        binding.editor.numberOfImageSpan2.observe(
            activity,
            ActivityLiveDataObserver(
                NoteLiveDataHandler(
                    activity,
                    2
                ),
                0
            )
        )

        // Setup text watcher
        val noteTextWatcher = NoteTextWatcher(activity = activity)
        // The watcher is attached after the title and content are set, so the initial load doesn't
        // go through it.
        binding.editor.addTextChangedListener(noteTextWatcher)
        binding.editor.listener = activity

        activity.viewModel.refreshNotes()
        // Focus goes to the title only when it is empty, which is true for a new note.
        if (binding.titleView.text.isNullOrEmpty()) binding.titleView.requestFocus()
    }
}
