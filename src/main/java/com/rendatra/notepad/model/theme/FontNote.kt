/*
 * Describes a note's font choice as three resource path strings plus a selection flag, turns each
 * path into a resource ID at run time, and can be passed through a Parcel. Each lookup method
 * takes its stored path, or a fixed fallback path when the field is null, and keeps only the name
 * after the slash via getNameResource. It then asks Resources.getIdentifier for that name under a
 * fixed type in the app's own package. writeToParcel and Creator handle the four fields in the
 * same order, so changing one side means changing the other.
 */
package com.rendatra.notepad.model.theme

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable

/**
 * isSelected is a var, so it can change after construction, and as a primary constructor property
 * it takes part in equals and hashCode.
 */
data class FontNote(
    val fontBold: String? = null,
    val fontRegular: String? = null,
    val styleFontNote: String? = null,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * Keeps only the text between the first and second "/", so
     * "com.rendatra.notepad:font/googlesans_bold" gives "googlesans_bold". A path with no "/" throws
     * IndexOutOfBoundsException. The package and type before the slash are dropped.
     */
    private fun getNameResource(path: String): String {
        val splitPath = path.split("/")
        return splitPath[1]
    }

    @SuppressLint("DiscouragedApi")
    fun getFontBoldResourceIdByName(context: Context): Int {
        val resources = context.resources
        // Only the name after the slash is used; the type "font" and the running package are
        // supplied here, so the package written in the path has no effect. getIdentifier returns 0
        // when no font of that name exists.
        val resourceName = getNameResource(this.fontBold ?: "com.rendatra.notepad:font/googlesans_bold")
        return resources.getIdentifier(resourceName, "font", context.packageName)
    }

    @SuppressLint("DiscouragedApi")
    fun getFontRegularResourceIdByName(context: Context): Int {
        val resources = context.resources
        val resourceName = getNameResource(fontRegular ?: "com.rendatra.notepad:font/google_sans_text_regular")
        return resources.getIdentifier(resourceName, "font", context.packageName)
    }

    @SuppressLint("DiscouragedApi")
    fun getStyleFontResourceIdByName(context: Context): Int {
        val resources = context.resources
        // Unlike the two font lookups, this one searches type "style", so styleFontNote must name
        // a style resource.
        val resourceName = getNameResource(styleFontNote ?: "com.rendatra.notepad:style/Font_Default")
        return resources.getIdentifier(resourceName, "style", context.packageName)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fontBold)
        parcel.writeString(fontRegular)
        parcel.writeString(styleFontNote)
        // Stores the Boolean as an int, 1 for true and 0 for false; createFromParcel treats any
        // non-zero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    class Creator : Parcelable.Creator<FontNote> {
        /**
         * Reads the strings in exactly the order writeToParcel wrote them; readString may return
         * null, which fits the nullable fields.
         */
        override fun createFromParcel(parcel: Parcel): FontNote {
            return FontNote(
                fontBold = parcel.readString(),
                fontRegular = parcel.readString(),
                styleFontNote = parcel.readString(),
                isSelected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FontNote?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the name the Parcelable mechanism
         * looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FontNote> = Creator()
    }

    /**
     * The default-argument form Java callers use (`new FontNote(bold, regular, null, true, 4, null)`):
     * each set bit of [mask] gives that parameter its default; [marker] is unused.
     */
    constructor(
        fontBold: String?, fontRegular: String?, styleFontNote: String?, isSelected: Boolean, mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        if ((mask and 1) != 0) null else fontBold,
        if ((mask and 2) != 0) null else fontRegular,
        if ((mask and 4) != 0) null else styleFontNote,
        if ((mask and 8) != 0) false else isSelected
    )
}
