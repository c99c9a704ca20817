/*
 * Binds one note row of the paging list. It first resets the placeholder background, pin icon,
 * image card and selection highlight. It then resolves the note through the adapter's category
 * filter. Locked notes show a centred title and edit time. Unlocked notes show their first image,
 * load the title on the Default dispatcher, and show either a checklist preview or the text view.
 * Finally it applies the note's background drawable, text colour and click listeners.
 */
package app.adapters

import android.os.Environment
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import app.coroutines2.AppUtils
import com.bumptech.glide.Glide
import com.rendatra.notepad.R
import com.rendatra.notepad.model.NoteData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * This is a suspend function because the title loader runs inside withContext, while every view
 * change before and after it runs on the caller's dispatcher.
 */
suspend fun bindNoteItem(holder: NoteListViewHolder, wrapper: NoteData,adapter: NotepadPagingAdapter, position: Int) {
    val binding = holder.binding
    var getId = R.color.background
    // The default background is loaded first, so a reused holder starts from the placeholder; a
    // later load replaces it once the note is resolved.
    Glide.with(holder.itemView.context).load(R.mipmap.back).into(binding.imageTwo)
  if (wrapper.isPin) binding.imageFour.visibility = View.VISIBLE else binding.imageFour.visibility = View.GONE

    binding.card.visibility = if (wrapper.isContainImage) View.VISIBLE else View.GONE
    NotepadPagingAdapter.updateHighlight(adapter,binding.divider, wrapper.isSelected)

    // The lookup uses the trimmed file name and returns null when the filter holds no matching
    // note.
    var filterByCategory = adapter.filterByCategory(wrapper.fileNameNote.trim().toString())

    // A note missing from the category filter leaves the holder with only the pin, image-card,
    // highlight and placeholder background set above; the texts and click handlers are cleared.
    if(filterByCategory == null) {
        binding.textOne.text = ""
        binding.textTwo.text = ""
        binding.textThree.text = ""
        binding.divider.setOnClickListener(null)
        binding.divider.setOnLongClickListener(null)
        return
    }
    // Locked notes show only the lock icon, the title and the edit time
    if (filterByCategory.lockModel.typePassword != 0) {
        binding.textOne.visibility = View.GONE
        binding.list.visibility = View.GONE
        binding.imageFour.visibility = View.GONE
        binding.imageThree.visibility = View.VISIBLE
        binding.textTwo.gravity = Gravity.CENTER_HORIZONTAL
        binding.textThree.gravity = Gravity.CENTER_HORIZONTAL
        binding.textThree.text = adapter.applyHighlight(false, filterByCategory.title) as SpannableStringBuilder?
        binding.textTwo.text =
            AppUtils.readStringInBackground(adapter.appContext, filterByCategory.editTime)
    } else {
        binding.imageThree.visibility = View.GONE

        binding.textTwo.gravity = Gravity.START
        binding.textThree.gravity = Gravity.START
        // Only the first image name is shown, resolved as a file under the app's external Pictures
        // directory.
        if (filterByCategory.isContainImage && filterByCategory.listImageName != null && filterByCategory.listImageName!![0] != null) Glide.with(
            holder.itemView.context
        )
            .load(
                File(
                    holder.itemView.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    filterByCategory.listImageName!![0] as String?
                ).getAbsolutePath()
            ).into(binding.imageOne)

        // The loader is invoked as a function on Dispatchers.Default, and the checklist setup
        // below waits for it to finish.
        withContext(Dispatchers.Default) { NoteTitleLoader(adapter,filterByCategory, position, binding)() }
        if (filterByCategory.isCheckList) {
            binding.textOne.visibility = View.GONE
            binding.list.visibility = View.VISIBLE

            val checkListAdapter = CheckListAdapter(adapter.appContext, true, { })
            val f = filterByCategory.bgNote

            if (f != null) checkListAdapter.colorResId = f.color
            binding.list.adapter = checkListAdapter
            // The preview is capped at three items: five items show indices 0 to 2, and two items
            // show both; toList gives submitList its own copy instead of a sublist view.
            checkListAdapter.submitList(filterByCategory.contentCheckList.subList(
                0, Math.min(3, filterByCategory.contentCheckList.size)
            ).toList())
        } else {
            binding.textOne.visibility = View.VISIBLE
            binding.list.visibility = View.GONE
        }
    }

    Glide.with(adapter.appContext).load(
        filterByCategory.bgNote?.getDrawableResourceIdByName(holder.itemView.context) ?: R.mipmap.back
    ).into(binding.imageTwo)

    // Text colours change only when the note has a background; otherwise the views keep their
    // current colours.
    if (filterByCategory.bgNote != null) {
        // Selection mode picks the second colour lookup, and both lookups fall back to
        // R.color.background when they return null.
        getId=  if (adapter.enableSelection) filterByCategory.bgNote?.getColorResourceIdByName2(holder.itemView.context)?:R.color.background else filterByCategory.bgNote?.getColorResourceIdByName(
            holder.itemView.context)?:R.color.background
       val color = ContextCompat.getColor(adapter.appContext, getId)

        binding.textOne.setTextColor(color)
        binding.textThree.setTextColor(color)
        binding.textTwo.setTextColor(color)
    }

    // The click listener also receives the row's wrapper, while the long-click listener gets only
    // the filtered note, position and 0.
    binding.divider.setOnClickListener(NoteClickListener(adapter,wrapper, filterByCategory, position, 0))
    binding.divider.setOnLongClickListener(
        ItemLongClickListener(
            adapter,
            filterByCategory,
            position,
            0
        )
    )
}
