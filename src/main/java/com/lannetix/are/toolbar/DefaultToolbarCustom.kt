/*
 * Builds a rich-text editing toolbar as a ConstraintLayout. It inflates the toolbar layout,
 * creates one tool item per formatting style bound to a single RichEditText, wires a few layout
 * buttons to those items, and registers every item's style with the editor. initDefaultToolItem
 * must run once the editor exists; until then the item fields are null and the buttons have no
 * listeners. A click either calls a style's toolItemIconClick, opens a color dialog whose choice
 * is applied to the editor's selection, launches the picker supplied through setMediaPickerLaunch,
 * or forwards to the ItemToolClickListener given by setListener. Two picker windows are created up
 * front and report picked values through PickerListener callbacks that restyle curPopItem.
 */
package com.lannetix.are.toolbar

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.lannetix.are.R
import com.lannetix.are.RichEditText
import com.lannetix.are.activity.ItemToolClickListener
import com.lannetix.are.adapter.ColorAdapter
import com.lannetix.are.databinding.FragmentColorPickerBinding
import com.lannetix.are.databinding.LayoutToolbarEditTextBinding
import com.lannetix.are.style.AlignmentCenterStyle
import com.lannetix.are.style.AlignmentLeftStyle
import com.lannetix.are.style.AlignmentRightStyle
import com.lannetix.are.style.BoldStyle
import com.lannetix.are.style.DynamicCharacterStyle
import com.lannetix.are.style.FontBackgroundStyle
import com.lannetix.are.style.FontColorStyle
import com.lannetix.are.style.FontSizeStyle
import com.lannetix.are.style.HrStyle
import com.lannetix.are.style.ImageStyle
import com.lannetix.are.style.IndentLeftStyle
import com.lannetix.are.style.IndentRightStyle
import com.lannetix.are.style.ItalicStyle
import com.lannetix.are.style.ListBulletStyle
import com.lannetix.are.style.ListNumberStyle
import com.lannetix.are.style.QuoteStyle
import com.lannetix.are.style.StrikethroughStyle
import com.lannetix.are.style.SubscriptStyle
import com.lannetix.are.style.SuperscriptStyle
import com.lannetix.are.style.UnderlineStyle
import com.lannetix.are.toolbar.items.AlignmentCenterToolItem
import com.lannetix.are.toolbar.items.AlignmentLeftToolItem
import com.lannetix.are.toolbar.items.AlignmentRightToolItem
import com.lannetix.are.toolbar.items.BoldToolItem
import com.lannetix.are.toolbar.items.FontBackgroundColorToolItem
import com.lannetix.are.toolbar.items.FontColorToolItem
import com.lannetix.are.toolbar.items.FontSizeToolItem
import com.lannetix.are.toolbar.items.HrToolItem
import com.lannetix.are.toolbar.items.IToolbarItem
import com.lannetix.are.toolbar.items.ImageToolItem
import com.lannetix.are.toolbar.items.IndentLeftToolItem
import com.lannetix.are.toolbar.items.IndentRightToolItem
import com.lannetix.are.toolbar.items.ItalicToolItem
import com.lannetix.are.toolbar.items.ListBulletToolItem
import com.lannetix.are.toolbar.items.ListNumberToolItem
import com.lannetix.are.toolbar.items.QuoteToolItem
import com.lannetix.are.toolbar.items.StrikeThroughToolItem
import com.lannetix.are.toolbar.items.SubscriptToolItem
import com.lannetix.are.toolbar.items.SuperscriptToolItem
import com.lannetix.are.toolbar.items.UnderlineToolItem
import com.lannetix.are.window.ColorPickerWindow
import com.lannetix.are.window.FontSizeWindow
import com.lannetix.are.window.PickerListener

class DefaultToolbarCustom constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Holds every item created by setupToolbarItemList in creation order. initDefaultToolItem
     * registers each item's style with the editor in one pass, so an item added after that call is
     * not registered.
     */
    val mToolItems: MutableList<IToolbarItem> = mutableListOf()
    private var idImageCreate: String? = null
    private var binding: LayoutToolbarEditTextBinding
    private var itemToolClickListener: ItemToolClickListener? = null
    /**
     * Item whose icon and style the color and font-size window callbacks update; those callbacks
     * read it at the moment a value is picked.
     */
    private var curPopItem: IToolbarItem? = null
    private var colorWindow: ColorPickerWindow
    private var fontWindow: FontSizeWindow
    /**
     * Launcher for the visual media picker; it stays null until setMediaPickerLaunch is called,
     * and while null the image button opens no picker.
     */
    private var pickMultipleMedia: ActivityResultLauncher<PickVisualMediaRequest>? = null

    /**
     * Named references into mToolItems, filled by setupToolbarItemList; each is null before
     * initDefaultToolItem runs, which is why the click handlers use safe calls.
     */
    var imageTb: IToolbarItem? = null
    var fontBgTb: IToolbarItem? = null
    var fontSizeTb: IToolbarItem? = null
    var colorTb: IToolbarItem? = null
    var alignLeftTb: IToolbarItem? = null
    var alignCenterTb: IToolbarItem? = null
    var alignRightTb: IToolbarItem? = null
    var indentRightTb: IToolbarItem? = null
    var indentLeftTb: IToolbarItem? = null
    var boldTb: IToolbarItem? = null
    var italicTb: IToolbarItem? = null
    var underlineTb: IToolbarItem? = null
    var strikeTb: IToolbarItem? = null
    var listBullet: IToolbarItem? = null
    var listNumber: IToolbarItem? = null
    var subscriptTb: IToolbarItem? = null
    var superscriptTb: IToolbarItem? = null
    var quoteTb: IToolbarItem? = null
    var hrTb: IToolbarItem? = null

    init {
        // Inflates the toolbar layout with this view as parent and attaches it, so the binding's
        // views become children of the toolbar.
        binding = LayoutToolbarEditTextBinding.inflate(LayoutInflater.from(context), this, true)
        colorWindow = ColorPickerWindow(context)
        // On a picked color: clears the icon background, shows a color mark on the icon, applies
        // the color string as the style's feature over the editor's selection range, then closes
        // the window.
        colorWindow.setPickerListener(object : PickerListener {
            override fun onPickValue(feature: String) {
                curPopItem?.iconView?.background = null
                // The mark is hidden only when the picked value is exactly "#232323" and shown for
                // any other value.
                curPopItem?.iconView?.setMarkVisible(if (feature == "#232323") View.GONE else View.VISIBLE)
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so the picked value has to be a valid color string.
                curPopItem?.iconView?.setMarkBackgroundColor(Color.parseColor(feature))
                (curPopItem?.mStyle as DynamicCharacterStyle<*>).onFeatureChanged(
                    feature,
                    curPopItem!!.mStyle.mEditText.selectionStart,
                    curPopItem!!.mStyle.mEditText.selectionEnd
                )
                colorWindow.dismiss()
            }
        })

        fontWindow = FontSizeWindow(context)
        // Same flow as the color window, but the picked value is shown as text on the icon's mark
        // and is passed unchanged to onFeatureChanged.
        fontWindow.setPickerListener(object : PickerListener {
            override fun onPickValue(feature: String) {
                curPopItem?.iconView?.background = null
                curPopItem?.iconView?.setMarkVisible(if (feature == "#232323") View.GONE else View.VISIBLE)
                curPopItem?.iconView?.setMarkText(feature)
                (curPopItem?.mStyle as DynamicCharacterStyle<*>).onFeatureChanged(
                    feature,
                    curPopItem!!.mStyle.mEditText.selectionStart,
                    curPopItem!!.mStyle.mEditText.selectionEnd
                )
                fontWindow.dismiss()
            }
        })
    }


    /**
     * Appends the item to mToolItems and returns it, so the caller can store it in a named field
     * in one expression.
     */
    private fun addToolbarItem(i: IToolbarItem): IToolbarItem {
        mToolItems.add(i)
        return i
    }

    /**
     * Each style wraps the same RichEditText, so every item acts on one editor. Items enter
     * mToolItems in the order written here, which is the order their styles are later added to the
     * editor. A second call appends a second full set and repoints the fields at the new items.
     */
    private fun setupToolbarItemList(text: RichEditText) {
        //default toolbar tools
        colorTb = addToolbarItem(FontColorToolItem(FontColorStyle(text)))
        imageTb = addToolbarItem(ImageToolItem(ImageStyle(text)))
        fontBgTb = addToolbarItem(FontBackgroundColorToolItem(FontBackgroundStyle(text)))
        fontSizeTb = addToolbarItem(FontSizeToolItem(FontSizeStyle(text)))

        alignRightTb = addToolbarItem(AlignmentRightToolItem(AlignmentRightStyle(text)))
        alignLeftTb = addToolbarItem(AlignmentLeftToolItem(AlignmentLeftStyle(text)))
        alignCenterTb = addToolbarItem(AlignmentCenterToolItem(AlignmentCenterStyle(text)))
        indentRightTb = addToolbarItem(IndentRightToolItem(IndentRightStyle(text)))
        indentLeftTb = addToolbarItem(IndentLeftToolItem(IndentLeftStyle(text)))

        boldTb = addToolbarItem(BoldToolItem(BoldStyle(text)))
        italicTb = addToolbarItem(ItalicToolItem(ItalicStyle(text)))
        underlineTb = addToolbarItem(UnderlineToolItem(UnderlineStyle(text)))
        strikeTb = addToolbarItem(StrikeThroughToolItem(StrikethroughStyle(text)))
        listBullet = addToolbarItem(ListBulletToolItem(ListBulletStyle(text)))
        listNumber = addToolbarItem(ListNumberToolItem(ListNumberStyle(text)))
        subscriptTb = addToolbarItem(SubscriptToolItem(SubscriptStyle(text)))
        superscriptTb = addToolbarItem(SuperscriptToolItem(SuperscriptStyle(text)))
        quoteTb = addToolbarItem(QuoteToolItem(QuoteStyle(text)))
        hrTb = addToolbarItem(HrToolItem(HrStyle(text)))
    }

    /**
     * Shows a dialog with a five-column grid of the strings in R.array.pickerColors. Tapping one
     * casts the item's style to DynamicCharacterStyle and applies that color from selectionStart
     * to selectionEnd of the style's editor.
     */
    private fun showDialogColorPicker1(item: IToolbarItem?) {
        val lb = FragmentColorPickerBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context, R.style.WideDialog)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(lb.root)
        val colorAdapter = ColorAdapter()
        lb.rv.layoutManager = GridLayoutManager(context, 5)
        lb.rv.adapter = colorAdapter
        // With a null item the choice changes nothing and the dialog just closes.
        colorAdapter.setListener { color: String ->
            item?.let {
                // 应用颜色, 事件处理
                (it.mStyle as DynamicCharacterStyle<*>).onFeatureChanged(
                    color,
                    it.mStyle.mEditText.selectionStart,
                    it.mStyle.mEditText.selectionEnd
                )
            }
            dialog.dismiss()
        }
        // The adapter receives the array in resource order, so grid position follows the entries;
        // for example, the sixth entry starts the second row.
        val currColors = context.resources.getStringArray(R.array.pickerColors)
        colorAdapter.submitList(currColors.toList())

        dialog.show()
    }

    /**
     * Entry point once the editor exists: it builds the items, wires the buttons, then registers
     * the styles. Registration comes last so that it covers every item built by
     * setupToolbarItemList.
     */
    fun initDefaultToolItem(editText: RichEditText) {
        setupToolbarItemList(editText)

        binding.ivImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The style is notified before the picker is launched, and the picker offers
                // images only. If pickMultipleMedia is null, only the notification happens.
                imageTb?.mStyle?.toolItemIconClick()
                pickMultipleMedia?.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly,
                    )
                )
            }
        })

        // This button opens the color dialog for the font-color item, not the font-size window.
        binding.ivFont.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                colorTb?.mStyle?.toolItemIconClick()
                showDialogColorPicker1(colorTb)
            }
        })

        // The background and more buttons apply no styling here; they only forward to the listener
        // from setListener and do nothing if none is set.
        binding.ivBackground.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                itemToolClickListener?.backgroundButtonOnClick()
            }
        })

        binding.ivListBullet.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listBullet?.mStyle?.toolItemIconClick()
            }
        })

        binding.ivListNumber.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listNumber?.mStyle?.toolItemIconClick()
            }
        })

        binding.ivMore.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                itemToolClickListener?.moreButtonOnClick()
            }
        })

        // addStyle is called once for each item, in mToolItems order.
        for (i in mToolItems) {
            editText.addStyle(i.mStyle)
        }
    }

    fun setCreateTime(idImageCreate: String) {
        // Stores the value and writes it to the debug log under the "editor - createTime" tag.
        this.idImageCreate = idImageCreate
        android.util.Log.d("editor - createTime", idImageCreate.toString())


    }

    /**
     * Replaces any earlier listener. Clicks read it at click time, so it can be set before or
     * after initDefaultToolItem.
     */
    fun setListener(listener: ItemToolClickListener) {
        itemToolClickListener = listener
    }

    /**
     * Read only when the image button is clicked, so it can be set before or after
     * initDefaultToolItem; a later call replaces the launcher.
     */
    fun setMediaPickerLaunch(pickMultipleMedia: ActivityResultLauncher<PickVisualMediaRequest>) {
        this.pickMultipleMedia = pickMultipleMedia
    }
}
