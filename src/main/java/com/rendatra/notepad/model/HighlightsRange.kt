/*
 * Stores a start and end offset that travel through a Parcel as two ints, start first, and Creator
 * reads them back in that order.
 */
package com.rendatra.notepad.model

import android.os.Parcel
import android.os.Parcelable

data class HighlightsRange(
    var start : Int = 0,
    var end : Int = 0
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HighlightsRange> = Creator()
    }

    class Creator : Parcelable.Creator<HighlightsRange> {
        override fun createFromParcel(source: Parcel): HighlightsRange = HighlightsRange(source.readInt(), source.readInt())

        override fun newArray(size: Int): Array<HighlightsRange?> = arrayOfNulls(size)
    }

    /**
     * Both branches yield the closed range start..end, so end is included: start 2, end 5 covers
     * 2, 3, 4, 5, and a start above end gives an empty range.
     */
    val intRange: IntRange get() =
        if( start == 0 && end == 0)
            (start..end)
        else
            (start..end)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(start)
        dest.writeInt(end)
    }
}
