/*
 * Shows a bottom sheet of text-formatting controls and turns each tap into a call on the style of
 * a toolbar item handed in through newInstance. Setup runs in a fixed order: newInstance stores
 * the items in fields, onCreateView inflates the binding, and initMain fills the font size list,
 * builds its adapter and then wires the controls. The two color palettes and the size list pass
 * the chosen value, plus the current selection range of the style's edit text, to
 * onFeatureChanged. Toggle buttons call toolItemIconClick, and most of them then tint their icon
 * from the checked state that results. The handlers live in the companion object and reach the
 * fragment's private fields through with(fragment).
 */
package com.lannetix.are.activity

import androidx.core.content.ContextCompat as ColorResolver
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lannetix.are.R
import com.lannetix.are.RichEditText
import com.lannetix.are.adapter.FontSizeAdapter
import com.lannetix.are.custom.ColorPaletteView
import com.lannetix.are.custom.PaddingDecoration
import com.lannetix.are.databinding.FragmentFontBottomSheetDialogBinding
import com.lannetix.are.style.DynamicCharacterStyle
import com.lannetix.are.toolbar.items.IToolbarItem

/**
 * Every control is null-tolerant: a toolbar item left null makes its buttons and palettes do
 * nothing, since each use goes through a safe call or ?.let.
 */
class FontBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned only in onCreateView. The setup methods and companion handlers read it, so none of
     * them may run before the view is inflated.
     */
    private lateinit var binding: FragmentFontBottomSheetDialogBinding
    private var editText: RichEditText? = null
    private var adapterFontSize: FontSizeAdapter? = null
    /**
     * Public list that addToolbarItem appends to. Nothing in the sheet's own flow reads it.
     */
    val mToolItems = mutableListOf<IToolbarItem>()
    private var fontSizeList: MutableList<String> = mutableListOf()

    /**
     * Each item is set only by newInstance and read by the handlers below. Any of them may be
     * null.
     */
    private var colorTb: IToolbarItem? = null
    private var imageTb: IToolbarItem? = null
    private var fontBgTb: IToolbarItem? = null
    private var fontSizeTb: IToolbarItem? = null
    private var alignRightTb: IToolbarItem? = null
    private var alignLeftTb: IToolbarItem? = null
    private var alignCenterTb: IToolbarItem? = null
    private var indentRightTb: IToolbarItem? = null
    private var indentLeftTb: IToolbarItem? = null
    private var boldTb: IToolbarItem? = null
    private var italicTb: IToolbarItem? = null
    private var underlineTb: IToolbarItem? = null
    private var strikeTb: IToolbarItem? = null
    private var listBullet: IToolbarItem? = null
    private var listNumber: IToolbarItem? = null
    private var subscriptTb: IToolbarItem? = null
    private var superscriptTb: IToolbarItem? = null
    private var quoteTb: IToolbarItem? = null
    private var hrTb: IToolbarItem? = null


    /**
     * Appends the item and hands the same instance back, so a caller can store it in a field in
     * the same expression.
     */
    private fun addToolbarItem(toolItem: IToolbarItem): IToolbarItem {
        mToolItems.add(toolItem)
        return toolItem
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        // The toolbar items can't be saved: a sheet that the system brings back without them
        // goes, and its screen adds a fresh one with the items
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * Inflates the sheet and runs all setup before returning the root, so every listener is in
     * place before the view is shown.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initMain, because each setup step reaches views through
        // it.
        binding = FragmentFontBottomSheetDialogBinding.inflate(layoutInflater)

        initMain()
        return binding.root
    }

    private fun initEvent() {
    }

    /**
     * The order matters. The size list is filled before initView submits it, and initView creates
     * adapterFontSize before initDefaultToolItem sets its listener; otherwise that safe call would
     * silently skip the listener.
     */
    private fun initMain() {
        setUpListData();
        initView();
        initEvent();
        initDefaultToolItem()
    }


    /**
     * Builds the size adapter, attaches it to the size RecyclerView and hands it the size strings.
     */
    private fun initView() {
        adapterFontSize = FontSizeAdapter()

        // The padding dimension is applied to two of the four sides of every size item.
        val paddingItem = resources.getDimensionPixelSize(R.dimen.padding)
        val paddingDecoration =
            PaddingDecoration(0, 0, paddingItem, paddingItem)
        binding.rvFontSizeSelect.adapter = adapterFontSize
        binding.rvFontSizeSelect.addItemDecoration(paddingDecoration);
        // Passes the same mutable list the field holds, already filled by setUpListData.
        adapterFontSize?.submitList(fontSizeList)

    }

    /**
     * Appends eleven size strings, 10 through 34, to fontSizeList without clearing it first, so
     * each call adds another copy of the eleven.
     */
    private fun setUpListData() {
        fontSizeList.add("10")
        fontSizeList.add("11")
        fontSizeList.add("12")
        fontSizeList.add("14")
        fontSizeList.add("16")
        fontSizeList.add("18")
        fontSizeList.add("20")
        fontSizeList.add("24")
        fontSizeList.add("28")
        fontSizeList.add("32")
        fontSizeList.add("34")

    }

    /**
     * Wires the sheet's controls. The size list's pick goes to D. Bold, italic, underline, strike,
     * indent, outdent, bullets, numbers, subscript, superscript, quote and rule get listeners with
     * indexes 0 to 11, and the three justify buttons get indexes 0 to 2 with the binding. Each
     * index matches the suffix of the companion handler that works the same toolbar item. Justify
     * Full gets a listener of its own.
     */
    fun initDefaultToolItem() {
        Log.d("kestrel Bottom", "Chạy vào đi")

        // Text color: a non-null color first toggles colorTb's style, then applies the color over
        // the current selection.
        binding.cpvFontTextColor.setOnColorChangeListener(object :
            ColorPaletteView.OnColorChangeListener {
            // A null color is ignored. For color "#FF0000" with text selected from 4 to 9, the
            // style gets onFeatureChanged("#FF0000", 4, 9).
            override fun onColorChange(color: String?) {
                if (color != null) {
                    colorTb?.mStyle?.toolItemIconClick()
                    // The cast throws ClassCastException if the item's style is not a
                    // DynamicCharacterStyle. The selection is read at the moment of the pick, from
                    // the style's own edit text.
                    this@FontBottomSheetDialogFragment.colorTb?.let { item ->
                        (item.mStyle as DynamicCharacterStyle<*>).onFeatureChanged(
                            color,
                            item.mStyle.getMEditText().selectionStart,
                            item.mStyle.getMEditText().selectionEnd
                        )
                    }
                }
            }
        })

        // Highlight color: the same flow as text color, but it goes through fontBgTb. A null color
        // is ignored.
        binding.cpvHighlightColor.setOnColorChangeListener(object :
            ColorPaletteView.OnColorChangeListener {
            override fun onColorChange(color: String?) {
                if (color != null) {
                    fontBgTb?.mStyle?.toolItemIconClick()
                    this@FontBottomSheetDialogFragment.fontBgTb?.let { item ->
                        (item.mStyle as DynamicCharacterStyle<*>).onFeatureChanged(
                            color,
                            item.mStyle.getMEditText().selectionStart,
                            item.mStyle.getMEditText().selectionEnd
                        )
                    }

                }
            }
        })


        // listener cho rv font size
        adapterFontSize?.setListener { fontSize -> D(this, fontSize) }

        // click cho in đậm ở đây
        binding.ivActionBold.setOnClickListener(FontBottomSheetClickListener(this, 0))
        // click cho in nghiêng ở đây
        binding.ivActionItalic.setOnClickListener(FontBottomSheetClickListener(this, 1))

        // click cho underline ở đây
        binding.ivActionUnderline.setOnClickListener(FontBottomSheetClickListener(this, 2))

        // click strike through ở đây
        binding.ivActionStrikethrough.setOnClickListener(FontBottomSheetClickListener(this, 3))

        // click Justify Left ở đây
        binding.ivActionJustifyLeft.setOnClickListener(FontBottomSheetBindingClickListener(this, binding, 0))

        // click Justify Center ở đây
        binding.ivActionJustifyCenter.setOnClickListener(FontBottomSheetBindingClickListener(this, binding, 1))

        // click Justify Right ở đây
        binding.ivActionJustifyRight.setOnClickListener(FontBottomSheetBindingClickListener(this, binding, 2))

        // Justify Full: không làm gì
        binding.ivActionJustifyFull.setOnClickListener(FontOrTableClickListener(0))

        // click cho indent
        binding.ivActionIndent.setOnClickListener(FontBottomSheetClickListener(this, 4))

        // click cho outdent
        binding.ivActionOutdent.setOnClickListener(FontBottomSheetClickListener(this, 5))

        // click cho bullet list
        binding.ivActionInsertBullets.setOnClickListener(FontBottomSheetClickListener(this, 6))
        // click cho number list
        binding.ivActionInsertNumbers.setOnClickListener(FontBottomSheetClickListener(this, 7))

        // click cho subscript
        binding.ivActionSubscript.setOnClickListener(FontBottomSheetClickListener(this, 8))

        // click cho superscript
        binding.ivActionSuperscript.setOnClickListener(FontBottomSheetClickListener(this, 9))

        // click cho quote
        binding.ivActionBlockquote.setOnClickListener(FontBottomSheetClickListener(this, 10))

        // click cho hr
        binding.ivActionHr.setOnClickListener(FontBottomSheetClickListener(this, 11))


    }


    /**
     * Handlers that take the fragment as a parameter. Because they sit inside the class's
     * companion object, with(fragment) lets them read its private toolbar fields.
     */
    companion object {
        /** The font size list's pick: shows the size, then applies it to the selection. */
        @JvmStatic
        fun D(fragment: FontBottomSheetDialogFragment, fontSize: String): Unit? =
            with(fragment) {
                // The label is updated even when fontSizeTb is null. In that case the let yields
                // null, which is why the return type is Unit?.
                binding.tvFontSize.text = fontSize
                // Picking "14" with the selection from 2 to 6 toggles the size style, then calls
                // onFeatureChanged("14", 2, 6).
                fragment.fontSizeTb?.let { item ->
                    item.mStyle.toolItemIconClick()
                    (item.mStyle as DynamicCharacterStyle<*>).onFeatureChanged(
                        fontSize,
                        item.mStyle.getMEditText().selectionStart,
                        item.mStyle.getMEditText().selectionEnd
                    )
                }

            }

        /**
         * Bold: toggles boldTb's style, then tints the tapped view from the new checked state. The
         * view must be an ImageView or the cast throws.
         */
        @JvmStatic
        fun onFontOptionClick0(fragment: FontBottomSheetDialogFragment, it: View) {
            with(fragment) {
            boldTb?.let { item ->
                item.mStyle.toolItemIconClick()
                // isChecked is read after the toggle, so a first tap on an unchecked style turns
                // the icon to color_click, and a second tap returns it to color_default.
                if (item.mStyle.isChecked()) {
                    (it as ImageView).setColorFilter(
                        ColorResolver.getColor(
                            requireContext(),
                            R.color.color_click
                        )
                    )
                } else {
                    (it as ImageView).setColorFilter(
                        ColorResolver.getColor(
                            requireContext(),
                            R.color.color_default
                        )
                    )
                }
            }
            }
        }

        /**
         * Italic: the same toggle-and-tint flow as bold, but on italicTb.
         */
        @JvmStatic
        fun onFontOptionClick1(fragment: FontBottomSheetDialogFragment, it: View) {
            with(fragment) {
            italicTb?.let { item ->
                item.mStyle.toolItemIconClick()
                if (item.mStyle.isChecked()) {
                    (it as ImageView).setColorFilter(
                        ColorResolver.getColor(
                            requireContext(),
                            R.color.color_click
                        )
                    )
                } else {
                    (it as ImageView).setColorFilter(
                        ColorResolver.getColor(
                            requireContext(),
                            R.color.color_default
                        )
                    )
                }
            }
            }
        }

        /**
         * Underline: the same toggle-and-tint flow, on underlineTb.
         */
        @JvmStatic
        fun onFontOptionClick2(fragment: FontBottomSheetDialogFragment, it: View) {
            with(fragment) {
            underlineTb?.let { item ->
                item.mStyle.toolItemIconClick()
                if (item.mStyle.isChecked()) {
                    (it as ImageView).setColorFilter(
                        ColorResolver.getColor(
                            requireContext(),
                            R.color.color_click
                        )
                    )
                } else {
                    (it as ImageView).setColorFilter(
                        ColorResolver.getColor(
                            requireContext(),
                            R.color.color_default
                        )
                    )
                }
            }
            }
        }

        /**
         * Strikethrough: the same toggle-and-tint flow, on strikeTb.
         */
        @JvmStatic
        fun onFontOptionClick3(fragment: FontBottomSheetDialogFragment, it: View) {
            with(fragment) {
            strikeTb?.let { item ->
                item.mStyle.toolItemIconClick()
                if (item.mStyle.isChecked()) {
                    (it as ImageView).setColorFilter(
                        ColorResolver.getColor(
                            requireContext(),
                            R.color.color_click
                        )
                    )
                } else {
                    (it as ImageView).setColorFilter(
                        ColorResolver.getColor(
                            requireContext(),
                            R.color.color_default
                        )
                    )
                }
            }

            }
        }

        /**
         * Left align: toggles alignLeftTb. When it ends up checked, the other three justify icons
         * are reset and this one is highlighted, so the icons read like a single choice.
         */
        @JvmStatic
        fun onFontBindingClick0(fragment: FontBottomSheetDialogFragment, binding: FragmentFontBottomSheetDialogBinding, it: View) {
            with(fragment) {
            alignLeftTb?.let { item ->
                item.mStyle.toolItemIconClick()
                // Only icon tints of the other justify buttons change here. Their toolbar items
                // are not called, so their own checked state is left as it was.
                if (item.mStyle.isChecked()) {
                    Log.d("kestrel", "ivActionJustifyLeft")
                    // requireContext throws if the fragment is detached. Clicks arrive while the
                    // sheet is shown, when it is attached.
                    binding.ivActionJustifyRight.setColorFilter(
                        ColorResolver.getColor(
                            requireContext(),
                            R.color.color_default
                        )
                    )
                    binding.ivActionJustifyCenter.setColorFilter(
                        ColorResolver.getColor(
                            requireContext(),
                            R.color.color_default
                        )
                    )
                    binding.ivActionJustifyFull.setColorFilter(
                        ColorResolver.getColor(
                            requireContext(),
                            R.color.color_default
                        )
                    )
                    (it as ImageView).setColorFilter(
                        ColorResolver.getColor(
                            requireContext(),
                            R.color.color_click
                        )
                    )
                } else {
                    (it as ImageView).setColorFilter(
                        ColorResolver.getColor(
                            requireContext(),
                            R.color.color_default
                        )
                    )
                }
            }

            }
        }

        /**
         * Center align: the same flow as left align, on alignCenterTb. When checked, it resets the
         * right, left and full icons.
         */
        @JvmStatic
        fun onFontBindingClick1(fragment: FontBottomSheetDialogFragment, binding: FragmentFontBottomSheetDialogBinding, it: View) {
            with(fragment) {
            alignCenterTb?.let { item ->
                item.mStyle.toolItemIconClick()

                if (item.mStyle.isChecked()) {
                    Log.d("kestrel", "ivActionJustifyCenter")
                    binding.ivActionJustifyRight.setColorFilter(
                        ColorResolver.getColor(
                            requireContext(),
                            R.color.color_default
                        )
                    )
                    binding.ivActionJustifyLeft.setColorFilter(
                        ColorResolver.getColor(
                            requireContext(),
                            R.color.color_default
                        )
                    )
                    binding.ivActionJustifyFull.setColorFilter(
                        ColorResolver.getColor(
                            requireContext(),
                            R.color.color_default
                        )
                    )
                    (it as ImageView).setColorFilter(
                        ColorResolver.getColor(
                            requireContext(),
                            R.color.color_click
                        )
                    )
                } else {
                    (it as ImageView).setColorFilter(
                        ColorResolver.getColor(
                            requireContext(),
                            R.color.color_default
                        )
                    )
                }
            }
            }
        }

        /**
         * Right align: the same flow, on alignRightTb. When checked, it resets the left, center
         * and full icons.
         */
        @JvmStatic
        fun onFontBindingClick2(fragment: FontBottomSheetDialogFragment, binding: FragmentFontBottomSheetDialogBinding, it: View) {
            with(fragment) {
            alignRightTb?.let { item ->
                item.mStyle.toolItemIconClick()

                if (item.mStyle.isChecked()) {
                    Log.d("kestrel", "ivActionJustifyRight")
                    binding.ivActionJustifyLeft.setColorFilter(
                        ColorResolver.getColor(
                            requireContext(),
                            R.color.color_default
                        )
                    )
                    binding.ivActionJustifyCenter.setColorFilter(
                        ColorResolver.getColor(
                            requireContext(),
                            R.color.color_default
                        )
                    )
                    binding.ivActionJustifyFull.setColorFilter(
                        ColorResolver.getColor(
                            requireContext(),
                            R.color.color_default
                        )
                    )
                    (it as ImageView).setColorFilter(
                        ColorResolver.getColor(
                            requireContext(),
                            R.color.color_click
                        )
                    )
                } else {
                    (it as ImageView).setColorFilter(
                        ColorResolver.getColor(
                            requireContext(),
                            R.color.color_default
                        )
                    )
                }
            }

            }
        }

        @JvmStatic
        fun onFontViewClick(it: View) {
        }

        /**
         * Indent: toggles indentRightTb's style only. No icon tint changes.
         */
        @JvmStatic
        fun onFontOptionClick4(fragment: FontBottomSheetDialogFragment, it: View) {
            with(fragment) {
            indentRightTb?.mStyle?.toolItemIconClick()
            }
        }

        /**
         * Outdent: toggles indentLeftTb's style only. No icon tint changes.
         */
        @JvmStatic
        fun onFontOptionClick5(fragment: FontBottomSheetDialogFragment, it: View) {
            with(fragment) {
            indentLeftTb?.mStyle?.toolItemIconClick()
            }
        }

        /**
         * Bullet list: toggles listBullet's style without tinting the icon.
         */
        @JvmStatic
        fun onFontOptionClick6(fragment: FontBottomSheetDialogFragment, it: View) {
            with(fragment) {
            listBullet?.mStyle?.toolItemIconClick()

            }
        }

        /**
         * Numbered list: toggles listNumber's style without tinting the icon.
         */
        @JvmStatic
        fun onFontOptionClick7(fragment: FontBottomSheetDialogFragment, it: View) {
            with(fragment) {
            listNumber?.mStyle?.toolItemIconClick()
            }
        }

        /**
         * Subscript: the toggle-and-tint flow, on subscriptTb.
         */
        @JvmStatic
        fun onFontOptionClick8(fragment: FontBottomSheetDialogFragment, it: View) {
            with(fragment) {
            subscriptTb?.let { item ->
                item.mStyle.toolItemIconClick()
                if (item.mStyle.isChecked()) {
                    (it as ImageView).setColorFilter(
                        ColorResolver.getColor(
                            requireContext(),
                            R.color.color_click
                        )
                    )
                } else {
                    (it as ImageView).setColorFilter(
                        ColorResolver.getColor(
                            requireContext(),
                            R.color.color_default
                        )
                    )
                }
            }
            }
        }

        /**
         * Superscript: the toggle-and-tint flow, on superscriptTb.
         */
        @JvmStatic
        fun onFontOptionClick9(fragment: FontBottomSheetDialogFragment, it: View) {
            with(fragment) {
            superscriptTb?.let { item ->
                item.mStyle.toolItemIconClick()
                if (item.mStyle.isChecked()) {
                    (it as ImageView).setColorFilter(
                        ColorResolver.getColor(
                            requireContext(),
                            R.color.color_click
                        )
                    )
                } else {
                    (it as ImageView).setColorFilter(
                        ColorResolver.getColor(
                            requireContext(),
                            R.color.color_default
                        )
                    )
                }
            }
            }
        }

        /**
         * Blockquote: toggles quoteTb's style only, with no icon tint.
         */
        @JvmStatic
        fun onFontOptionClick10(fragment: FontBottomSheetDialogFragment, it: View) {
            with(fragment) {
            quoteTb?.mStyle?.toolItemIconClick()
            }
        }

        /**
         * Horizontal rule: toggles hrTb's style only, with no icon tint.
         */
        @JvmStatic
        fun onFontOptionClick11(fragment: FontBottomSheetDialogFragment, it: View) {
            with(fragment) {
            hrTb?.mStyle?.toolItemIconClick()
            }
        }

        /**
         * The only place the toolbar fields are filled. A sheet built with the plain constructor
         * has every item null, so its controls change nothing in the text.
         */
        @JvmStatic
        fun newInstance(
            colorTb: IToolbarItem?,
            imageTb: IToolbarItem?,
            fontBgTb: IToolbarItem?,
            fontSizeTb: IToolbarItem?,
            alignRightTb: IToolbarItem?,
            alignLeftTb: IToolbarItem?,
            alignCenterTb: IToolbarItem?,
            indentRightTb: IToolbarItem?,
            indentLeftTb: IToolbarItem?,
            boldTb: IToolbarItem?,
            italicTb: IToolbarItem?,
            underlineTb: IToolbarItem?,
            strikeTb: IToolbarItem?,
            listBullet: IToolbarItem?,
            listNumber: IToolbarItem?,
            subscriptTb: IToolbarItem?,
            superscriptTb: IToolbarItem?,
            quoteTb: IToolbarItem?,
            hrTb: IToolbarItem?,
        ) =
            FontBottomSheetDialogFragment().apply {
                // The items are kept as object references in fields, not in the arguments bundle,
                // so they exist only for this instance.
                this.colorTb = colorTb
                this.imageTb = imageTb
                this.fontBgTb = fontBgTb
                this.fontSizeTb = fontSizeTb
                this.alignRightTb = alignRightTb
                this.alignLeftTb = alignLeftTb
                this.alignCenterTb = alignCenterTb
                this.indentRightTb = indentRightTb
                this.indentLeftTb = indentLeftTb
                this.boldTb = boldTb
                this.italicTb = italicTb
                this.underlineTb = underlineTb
                this.strikeTb = strikeTb
                this.listBullet = listBullet
                this.listNumber = listNumber
                this.subscriptTb = subscriptTb
                this.superscriptTb = superscriptTb
                this.quoteTb = quoteTb
                this.hrTb = hrTb
                arguments = Bundle().apply {


                }
            }
    }
}
