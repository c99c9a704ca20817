/*
 * Holds a text together with a list of highlighted ranges and moves both through an Android
 * Parcel. writeToParcel writes the string, then the range count, then each range, and Creator
 * reads them back in that same order, handing each range to HighlightsRange's own creator.
 */
package com.rendatra.notepad.model

import android.os.Parcel
import android.os.Parcelable

data class Highlighted(
    var content: String = String(),
    var highlightsRange: List<HighlightsRange> = listOf()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Highlighted> = Creator()
    }

    class Creator : Parcelable.Creator<Highlighted> {

        override fun createFromParcel(source: Parcel): Highlighted = Highlighted(
            source.readString()!!,
            mutableListOf<HighlightsRange>().apply {
                // The count written before the ranges tells how many to read; a count of 0 gives
                // an empty list.
                repeat(source.readInt()) {
                    add(HighlightsRange.CREATOR.createFromParcel(source))
                }
            }
        )

        override fun newArray(size: Int): Array<Highlighted?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.run {
            writeInt(highlightsRange.size)
            highlightsRange.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}
