/*
 * Sets up the widget editing screen in a fixed order. It reads the widget type, alpha, background,
 * font size and note id from the launching intent into activity state on the Main dispatcher, and
 * may load a note and call saveWidgetNote. It then picks the option list for the widget type,
 * filling a shared top-level list only once and reusing it later. Next it creates the three picker
 * adapters and attaches them to their RecyclerViews. Only after that does it submit their lists
 * and attach click, selection and seek-bar listeners, which all act on the activity's state.
 */
package app.notepad.coroutines

import android.appwidget.AppWidgetManager
import app.adapters.SelectionListAdapter
import app.adapters.WidgetCheckListAdapter
import app.adapters.WidgetColorAdapter
import com.lannetix.are.custom.PaddingDecoration as SpacingItemDecoration
import app.widgets.colorWidgetItems
import app.widgets.sizeDownLoadWidgetItems
import extras.IntentExtras
import com.rendatra.notepad.R
import com.rendatra.notepad.model.BackgroundWidget
import com.rendatra.notepad.ui.activity.EditWidgetNoteActivity
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun initializeWidgetScreen(activity: EditWidgetNoteActivity) {
    activity.analytics = FirebaseAnalytics.getInstance(activity)
    coroutineScope {
        // coroutineScope waits for this block, including any note lookup, before the option lists
        // below are built, so selectedIndex and defaultSize are already set when they are read.
        withContext(Dispatchers.Main) {
            // 1) Đọc selectedIndex
            activity.selectedIndex = activity.intent?.getIntExtra("extra widget type", 0) ?: 0

            // Index 0 and any unknown index get the same two-image background; index 1 gets a
            // single image with its own layout.
            activity.widgetBackground = when (activity.selectedIndex) {
                0 -> BackgroundWidget(
                    bgImageTop = 2131230888,
                    bgImageBot = 2131230887
                )
                1 -> BackgroundWidget(
                    2131230899,
                    layout = 2131558561
                )
                else -> BackgroundWidget(
                    bgImageTop = 2131230888,
                    bgImageBot = 2131230887
                )
            }

            // 3) Alpha background
            activity.textScale = activity.intent?.getFloatExtra("extra alpha background widget", 1f) ?: 1f

            // 4) Màu nền / widget
            activity.widgetBackground = activity.intent?.let {
                // A background passed in the intent replaces the one chosen by index; without it,
                // the index-based background is kept.
                IntentExtras.getParcelableExtra(it, "extra color title widget", BackgroundWidget::class.java)
            } ?: activity.widgetBackground

            // 5) Font size mặc định
            activity.defaultSize = activity.intent?.getStringExtra("extra font size widget") ?: "12"

            // 6) Lấy colorIndex + noteId
            activity.colorIndex = activity.intent?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
            // Without a note id, no note is loaded and saveWidgetNote is not called here.
            val noteId = activity.intent?.getStringExtra("extra note id to edit widget")

            // 7) Nếu có noteId, gọi ViewModel để lấy note và cập nhật preview
            noteId?.let { id ->
                activity.note = activity.noteViewModel.value.getNoteWithNoteId(id)
                activity.saveWidgetNote(
                    activity.defaultSize,
                    activity.widgetBackground,
                    activity.note
                )
            }
        }
    }
    // --- Logic dữ liệu mẫu theo selectedIndex ---
    when (activity.selectedIndex) {
        // Only indexes 0 and 1 fill sizeItems and colorItems, so any other index leaves them as
        // the activity already had them.
        0 -> {
            // The top-level list is built only while it is empty, so later screens in the same
            // process reuse the same entries.
            if (sizeDownLoadWidgetItems.isEmpty()) {
                val list = ArrayList<BackgroundWidget>()
                list.add(BackgroundWidget(2131231283, 2131231285, 2131231284, 2131558560))
                list.add(BackgroundWidget(2131231286, 2131231288, 2131231287, 2131558560))
                list.add(BackgroundWidget(2131231289, 2131231291, 2131231290, 2131558560))
                list.add(BackgroundWidget(2131231292, 2131231294, 2131231293, 2131558560))
                list.add(BackgroundWidget(2131231295, 2131231297, 2131231296, 2131558560))
                list.add(BackgroundWidget(2131231298, 2131231300, 2131231299, 2131558560))
                list.add(BackgroundWidget(2131231301, 2131231303, 2131231302, 2131558560))
                list.add(BackgroundWidget(2131231304, 2131231306, 2131231305, 2131558560))
                list.add(BackgroundWidget(2131231307, 2131231309, 2131231308, 2131558560))
                list.add(BackgroundWidget(2131231310, 2131231312, 2131231311, 2131558560))
                list.add(BackgroundWidget(2131231313, 2131231315, 2131231314, 2131558560))
                list.add(BackgroundWidget(2131231316, 2131231318, 2131231317, 2131558560))
                list.add(BackgroundWidget(2131231319, 2131231321, 2131231320, 2131558560))
                list.add(BackgroundWidget(2131231322, 2131231324, 2131231323, 2131558560))
                list.add(BackgroundWidget(2131231325, 2131231327, 2131231326, 2131558560))
                list.add(BackgroundWidget(2131231328, 2131231330, 2131231329, 2131558560))
                sizeDownLoadWidgetItems = list
            }
            // toMutableList copies the shared list, so changes the activity makes to sizeItems do
            // not reach the cached list.
            activity.sizeItems = sizeDownLoadWidgetItems.toMutableList()
            activity.colorItems = EditWidgetNoteActivity.getColorResIds(false)
        }

        1 -> {
            if (colorWidgetItems.isEmpty()) {
                val list = ArrayList<BackgroundWidget>()
                list.add(BackgroundWidget(2131231331, layout = 2131558555))
                list.add(BackgroundWidget(2131231332, layout = 2131558555))
                list.add(BackgroundWidget(2131231333, layout = 2131558552))
                list.add(BackgroundWidget(2131231334, layout = 2131558556))
                list.add(BackgroundWidget(2131231335, layout = 2131558553))
                list.add(BackgroundWidget(2131231336, layout = 2131558557))
                list.add(BackgroundWidget(2131231337, layout = 2131558558))
                list.add(BackgroundWidget(2131231338, layout = 2131558552))
                list.add(BackgroundWidget(2131231339, layout = 2131558552))
                list.add(BackgroundWidget(2131231340, layout = 2131558551))
                list.add(BackgroundWidget(2131231341, layout = 2131558554))
                list.add(BackgroundWidget(2131231342, layout = 2131558559))
                colorWidgetItems = list
            }
            activity.sizeItems = colorWidgetItems.toMutableList()
            activity.colorItems = EditWidgetNoteActivity.getColorResIds(true)
        }
    }

    // --- Khởi tạo font size và alpha seekbar ---
    activity.fontItems.addAll(listOf("10", "11", "12", "14", "16", "18", "20", "24", "28", "32", "34"))
    // textScale is scaled to a whole percentage, so 0.75 gives progress 75 and the label "75%",
    // and 0.755 also truncates to 75.
    activity.binding.seekBar.progress = (activity.textScale * 100).toInt()
    activity.binding.percentText.text = "${(activity.textScale * 100).toInt()}%"

    // --- Tạo colorPicker adapter ---
    activity.colorPicker = WidgetColorAdapter(WidgetColorAdapter.DIFF_CALLBACK, 0)
    // With the default "12" the index is 2. A size missing from the list, such as "13", gives -1,
    // and if fontItems already held entries, the first matching entry wins.
    val defaultFontSizeIndex = activity.fontItems.indexOfFirst { it == activity.defaultSize }
    // Despite its name, colorAdapter shows the font-size list, while colorPicker shows the color
    // items.
    activity.colorAdapter = SelectionListAdapter(SelectionListAdapter.FONT_SIZE, 2)
    activity.sizePicker = SelectionListAdapter(SelectionListAdapter.SIZE, 0)

    activity.backgroundAdapter =
        WidgetCheckListAdapter(context = activity)

    // --- Cập nhật vị trí được chọn ---
    activity.colorAdapter?.selectedPosition = defaultFontSizeIndex
    // The size picker always starts with position 1 selected, whatever sizeItems holds.
    activity.sizePicker?.selectedPosition = 1

    // --- Thiết lập RecyclerView ---
    val dividerSizePx = activity.resources.getDimensionPixelSize(R.dimen.dp8)
    // One decoration instance is added to all three RecyclerViews, so they all get the same dp8
    // spacing.
    val spacing = SpacingItemDecoration(0, 0, dividerSizePx, dividerSizePx, false)

    activity.binding.apply {
        colorPickerRecycler.run {
            adapter = activity.colorPicker
            addItemDecoration(spacing)
        }
        colorAdapterRecycler.run {
            adapter = activity.colorAdapter
            addItemDecoration(spacing)
        }
        sizePickerRecycler.run {
            adapter = activity.sizePicker
            addItemDecoration(spacing)
        }
    }

    // Lists are submitted only after the adapters are attached and their selected positions are
    // set.
    activity.colorPicker?.submitList(activity.colorItems)
    activity.colorAdapter?.submitList(activity.fontItems)
    activity.sizePicker?.submitList(activity.sizeItems)
    // The integer picks the button's role: 0 for cancel and 1 for save.
    activity.binding.cancelButton.setOnClickListener(WidgetClickListener(activity, 0))
    activity.binding.saveButton.setOnClickListener(WidgetClickListener(activity, 1))
    // The second argument tells the shared callback which picker fired: 0 for color, 1 for font
    // size and 2 for size.
    activity.colorPicker?.onColorSelected = EditWidgetCallback(activity,0x0)
    activity.colorAdapter?.onSizeSelected = EditWidgetCallback(activity,0x1)
    activity.sizePicker?.onSizeSelected = EditWidgetCallback(activity,0x2)
    // Attached last, so the seek bar's initial progress set above does not reach this listener.
    activity.binding.seekBar.setOnSeekBarChangeListener(WidgetSeekBarListener(activity, activity.binding))
}
