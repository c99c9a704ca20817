/*
 * Carries a widget's optional full, top and bottom background image ids and its layout id, which
 * defaults to the 3x2 widget layout, through a Parcel.
 */
package com.rendatra.notepad.model

import android.os.Parcel
import android.os.Parcelable
import com.rendatra.notepad.R

data class BackgroundWidget(var bgImageFull: Int? = null,
                            var bgImageTop: Int? = null,
                            var bgImageBot: Int? = null,
                            var layout: Int = R.layout.widget_size_3x2): Parcelable {

    /**
     * Kotlin evaluates these arguments left to right, so each flag is read just before its value.
     * Each nullable id is stored as a 0 flag, or as a 1 flag followed by the value. With only
     * bgImageTop set to 7, the parcel holds 0, 1, 7, 0 and then the layout.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (bgImageFull == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(bgImageFull!!)
        }

        if (bgImageTop == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(bgImageTop!!)
        }

        if (bgImageBot == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(bgImageBot!!)
        }
        parcel.writeInt(layout)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BackgroundWidget> {
        override fun createFromParcel(parcel: Parcel): BackgroundWidget {
            return BackgroundWidget(parcel)
        }

        override fun newArray(size: Int): Array<BackgroundWidget?> {
            return arrayOfNulls(size)
        }
    }
}
