/*
 * Describes a visual theme by a required path, optional resource paths for drawable, style,
 * selected color, background and text color, a status bar int and a dark flag, and can be sent
 * through a Parcel. Each getter takes its field or a fixed fallback path and keeps the name after
 * the slash via getNameResource. It resolves that name with Resources.getIdentifier under a fixed
 * type in the app's own package, which returns 0 when nothing matches. None of the getters read
 * pathTheme; it is only carried and parceled. writeToParcel and Creator must keep the same field
 * order.
 */
package com.rendatra.notepad.model.theme

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable

/**
 * pathTheme is the only non-null field with no default, so every instance carries one.
 * windowLightStatusBar is kept as a plain int, and isThemeDark is a var that still counts in
 * equals and hashCode.
 */
data class Theme(
    val pathTheme: String,
    val drawable: String? = null,
    val styleId: String? = null,
    val colorSelected: String? = null,
    val bg: String? = null,
    val textColor: String? = null,
    val windowLightStatusBar: Int = 8192,
    var isThemeDark: Boolean = false
) : Parcelable {

    /**
     * Takes the segment after the first "/". For example,
     * "com.rendatra.notepad:style/Base_Theme_Notepad0" gives "Base_Theme_Notepad0". Input without
     * "/" throws IndexOutOfBoundsException.
     */
    private fun getNameResource(path: String): String {
        val splitPath = path.split("/")
        return splitPath[1]
    }

    @SuppressLint("DiscouragedApi")
    fun getBackgroundResourceIdByName(context: Context): Int {
        val resources = context.resources
        val resourceName = getNameResource(this.bg ?: "com.rendatra.notepad:color/bg_main")
        // bg is resolved under type "drawable" by name only; a null bg searches for "bg_main", and
        // the "color" part of the fallback path is ignored.
        return resources.getIdentifier(resourceName, "drawable", context.packageName)
    }

    @SuppressLint("DiscouragedApi")
    fun getColorSelectedResourceIdByName(context: Context): Int {
        val resources = context.resources
        val resourceName = getNameResource(this.colorSelected ?: "com.rendatra.notepad:color/bnv_selected_3")
        // Resolved as a "color" resource; a null colorSelected gives the name "bnv_selected_3".
        return resources.getIdentifier(resourceName, "color", context.packageName)
    }

    @SuppressLint("DiscouragedApi")
    fun getDrawableResourceIdByName(context: Context): Int {
        val resources = context.resources
        val resourceName = getNameResource(this.drawable ?: "com.rendatra.notepad:drawable/bg_main")
        // A null drawable also searches for "bg_main" under "drawable", so it resolves the same
        // name as a null bg.
        return resources.getIdentifier(resourceName, "drawable", context.packageName)
    }

    @SuppressLint("DiscouragedApi")
    fun getStyleResourceIdByName(context: Context): Int {
        val resources = context.resources
        val resourceName = getNameResource(this.styleId ?: "com.rendatra.notepad:style/Base_Theme_Notepad0")
        // With styleId null, the name searched is "Base_Theme_Notepad0" of type "style"; the
        // result is 0 if the app has no such style.
        return resources.getIdentifier(resourceName, "style", context.packageName)
    }

    @SuppressLint("DiscouragedApi")
    fun getTextColorResourceIdByName(context: Context): Int {
        val resources = context.resources
        val resourceName = getNameResource(this.textColor ?: "com.rendatra.notepad:color/color_text_default")
        // A null textColor searches for the color "color_text_default"; a stored path without "/"
        // throws IndexOutOfBoundsException before any lookup.
        return resources.getIdentifier(resourceName, "color", context.packageName)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pathTheme)
        parcel.writeString(drawable)
        parcel.writeString(styleId)
        parcel.writeString(colorSelected)
        parcel.writeString(bg)
        parcel.writeString(textColor)
        // Written as a raw int, so any value survives the round trip, not only the default 8192.
        parcel.writeInt(windowLightStatusBar)
        // Stores the Boolean as 1 or 0; createFromParcel reads any non-zero value as true.
        parcel.writeInt(if (isThemeDark) 1 else 0)
    }

    class Creator : Parcelable.Creator<Theme> {
        /**
         * pathTheme is non-null, so the !! throws NullPointerException if the first string read is
         * null. The other reads may yield null.
         */
        override fun createFromParcel(parcel: Parcel): Theme {
            return Theme(
                pathTheme = parcel.readString()!!,
                drawable = parcel.readString(),
                styleId = parcel.readString(),
                colorSelected = parcel.readString(),
                bg = parcel.readString(),
                textColor = parcel.readString(),
                windowLightStatusBar = parcel.readInt(),
                isThemeDark = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Theme?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, the name the Parcelable mechanism looks for when
         * it rebuilds a Theme.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Theme> = Creator()
    }

    /**
     * The default-argument form Java callers use (`new Theme(path, ..., 0, false, 224, null)`):
     * each set bit of [mask] gives that parameter its default; [marker] is unused.
     */
    constructor(
        pathTheme: String, drawable: String?, styleId: String?, colorSelected: String?, bg: String?,
        textColor: String?, windowLightStatusBar: Int, isThemeDark: Boolean, mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        pathTheme,
        if ((mask and 2) != 0) null else drawable,
        if ((mask and 4) != 0) null else styleId,
        if ((mask and 8) != 0) null else colorSelected,
        if ((mask and 16) != 0) null else bg,
        if ((mask and 32) != 0) null else textColor,
        if ((mask and 64) != 0) 8192 else windowLightStatusBar,
        if ((mask and 128) != 0) false else isThemeDark
    )
}
