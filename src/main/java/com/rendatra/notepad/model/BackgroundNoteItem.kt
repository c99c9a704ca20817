/*
 * Describes one background choice: resource ids for the background, the text color and the hint
 * color, plus optional resource-name strings that are resolved to ids at runtime. The parcel
 * layout is three ints followed by two nullable strings, and the Parcel constructor and
 * writeToParcel must keep that order.
 */
package com.rendatra.notepad.model

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.rendatra.notepad.R

data class BackgroundNoteItem(var bg: Int,
                              var color: Int,
                              var colorHint: Int = R.color.hint_color,
                              var bgString: String? = null,
                              var colorString: String? = null): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()) {
        // The three ints are consumed first by the primary constructor call, so these string reads
        // have to come after them to match writeToParcel.
        bgString = parcel.readString()
        colorString = parcel.readString()
    }

    // Takes the name after "/" from a "package:type/name" resource string
    private fun getNameResource(resourceName: String): String{
        return resourceName.split("/")[1]
    }

    @SuppressLint("DiscouragedApi")
    fun getColorResourceIdByName(context: Context): Int {
        // Resolves colorString to an id, for example "com.rendatra.notepad:color/black" becomes
        // "black", which is then looked up as a color in the app's package. getIdentifier returns
        // 0 when no such resource exists. A null colorString falls back to black here and to white
        // in the variant below.
        return context.resources.getIdentifier(getNameResource(colorString ?: "com.rendatra.notepad:color/black"), "color", context.packageName)
    }

    @SuppressLint("DiscouragedApi")
    fun getColorResourceIdByName2(context: Context): Int {
        return context.resources.getIdentifier(getNameResource(colorString ?: "com.rendatra.notepad:color/white"), "color", context.packageName)
    }

    @SuppressLint("DiscouragedApi")
    fun getDrawableResourceIdByName(context: Context): Int {
        // Does the same lookup for bgString as a drawable. A null value falls back to
        // bg_color_item_5 here and to bg_main in the second variant.
        return context.resources.getIdentifier(getNameResource(bgString ?: "com.rendatra.notepad:drawable/bg_color_item_5"), "drawable", context.packageName)
    }

    @SuppressLint("DiscouragedApi")
    fun getDrawableResourceIdByName2(context: Context): Int {
        return context.resources.getIdentifier(getNameResource(bgString ?: "com.rendatra.notepad:drawable/bg_main"), "drawable", context.packageName)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bg)
        parcel.writeInt(color)
        parcel.writeInt(colorHint)
        parcel.writeString(bgString)
        parcel.writeString(colorString)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BackgroundNoteItem> {
        override fun createFromParcel(parcel: Parcel): BackgroundNoteItem {
            return BackgroundNoteItem(parcel)
        }

        override fun newArray(size: Int): Array<BackgroundNoteItem?> {
            return arrayOfNulls(size)
        }
    }
}
