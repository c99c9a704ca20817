/*
 * Binds one note card in a grid list. It loads a default background, sets pin and image-card
 * visibility and the selection highlight from the list entry, then looks the full note up by its
 * trimmed file name. Locked notes show only the title and edit time. Unlocked notes get search
 * highlights, a first-image thumbnail, and either text or a checklist preview. Colours and click
 * listeners are applied last, and the highlight ranges are stored on the looked-up note's own
 * objects.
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
import java.io.File
import kotlin.math.min

internal suspend fun NotepadPagingAdapter.bindNoteItem(
    holder: NoteGridViewHolder,
    data: NoteData,
    position: Int
) {
    val binding = holder.binding
    // Loading the default first replaces whatever a recycled holder last showed, before the note's
    // own background is loaded further down.
    Glide.with(holder.itemView.context).load(R.drawable.bg_default).into(binding.imageTwo)
    if (data.isPin) {
        binding.imageFour.visibility = View.VISIBLE
    } else {
        binding.imageFour.visibility = View.GONE
    }

    if (data.isContainImage) binding.card.visibility = View.VISIBLE
    else binding.card.visibility = View.GONE

    // Selection state comes from the list entry, not from the looked-up note.
    NotepadPagingAdapter.updateHighlight(this, binding.divider, data.isSelected)

    val noteId = data.fileNameNote.trim()
    // If no note matches, the texts and click listeners are cleared and binding stops here, before
    // the colours are set.
    val itemNote = filterByCategory(noteId) ?: run {
        binding.textOne.text = ""
        binding.textTwo.text = ""
        binding.textThree.text = ""
        binding.divider.setOnClickListener(null)
        binding.divider.setOnLongClickListener(null)
        return
    }

    // A typePassword of 0 takes the unlocked branch; any other value hides the content and shows
    // the lock icon.
    if (itemNote.lockModel!!.typePassword != 0) {
        // Locked note: only the title and edit time are shown
        binding.textOne.visibility = View.GONE
        binding.list.visibility = View.GONE
        binding.imageFour.visibility = View.GONE
        binding.imageThree.visibility = View.VISIBLE
        binding.textTwo.gravity = Gravity.CENTER_HORIZONTAL
        binding.textThree.gravity = Gravity.CENTER_HORIZONTAL
        binding.textThree.setText(applyHighlight(false, itemNote.title) as SpannableStringBuilder?)
        binding.textTwo.text = AppUtils.readStringInBackground(appContext, itemNote.editTime)
    } else {
        binding.imageThree.visibility = View.GONE
        binding.textTwo.gravity = Gravity.START
        binding.textThree.gravity = Gravity.START

        if (itemNote.isContainImage) {
            val images = itemNote.listImageName
            // Only the first image name is used, resolved inside the app's external Pictures
            // directory.
            val firstImage = if (images != null) images[0] else null
            if (firstImage != null) {
                Glide.with(holder.itemView.context).load(File(appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), firstImage).getAbsolutePath()).into(binding.imageOne)
            }
        }

        // Sử dụng biến INSTANCE searchQuery trực tiếp
        val query = searchQuery
        // With no query, highlight ranges already stored on the note are left unchanged.
        if (query != null) {
            itemNote.title!!.highlightsRange = querySearch(true, itemNote.title!!.content, query)
            itemNote.content!!.highlightsRange = querySearch(false, itemNote.content!!.content, query)

            if (itemNote.isCheckList) {
                // map returns the same item objects after setting their ranges, so the
                // reassignment below keeps the same items.
                val list = itemNote.contentCheckList.map { checkItem ->
                    checkItem!!.contentCheckList.highlightsRange = querySearch(true, checkItem!!.contentCheckList.content, query)
                    checkItem
                }
                itemNote.contentCheckList = list
            }
        }

        binding.textThree.setText(applyHighlight(false, itemNote.title) as SpannableStringBuilder?)
        binding.textOne.setText(applyHighlight(true, itemNote.content) as SpannableStringBuilder?)
        binding.textTwo.text = AppUtils.readStringInBackground(appContext, itemNote.editTime)

        if (itemNote.isCheckList) {
            binding.textOne.visibility = View.GONE
            binding.list.visibility = View.VISIBLE
            // A new adapter with an empty callback is built on each bind, and it takes the note's
            // colour when one is set.
            val checkListAdapter = CheckListAdapter(appContext, true, { }).apply {
                itemNote.bgNote?.color?.let { colorResId = it }
            }
            binding.list.adapter = checkListAdapter
            // The preview shows at most three items: five items show indexes 0 to 2, and two items
            // show both. toList copies the sublist view.
            checkListAdapter.submitList(itemNote.contentCheckList.subList(0, min(3, itemNote.contentCheckList.size)).toList())
        } else {
            binding.textOne.visibility = View.VISIBLE
            binding.list.visibility = View.GONE
        }
    }

    val bg = itemNote.bgNote?.getDrawableResourceIdByName(holder.itemView.context) ?: R.drawable.bg_default
    Glide.with(appContext).load(bg).into(binding.imageTwo)

    // enableSelection picks the second colour lookup. When there is no bgNote, the fixed resource
    // id is used.
    val colorRes = if (enableSelection) {
        itemNote.bgNote?.getColorResourceIdByName2(holder.itemView.context) ?: 2131099715
    } else {
        itemNote.bgNote?.getColorResourceIdByName(holder.itemView.context) ?: 2131099715
    }

    // Text colours are set only when bgNote exists, so the fallback id above is never applied to
    // the text.
    itemNote.bgNote?.let {
        val context = appContext
        binding.textOne.setTextColor(ContextCompat.getColor(context, colorRes))
        binding.textThree.setTextColor(ContextCompat.getColor(context, colorRes))
        binding.textTwo.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    // Both listeners get the looked-up note and position, and the click listener also gets the
    // list entry.
    binding.divider.setOnClickListener(NoteClickListener(this, data, itemNote, position, 1))
    binding.divider.setOnLongClickListener(ItemLongClickListener(this, itemNote, position, 1))
}
