/*
 * Holds one widget's settings and copies them to and from a Parcel in a fixed order. The optional
 * background is preceded by a 1 or 0 marker, so the reader knows whether a nested background
 * follows.
 */
package com.rendatra.notepad.model

import android.os.Parcel
import android.os.Parcelable

data class WidgetItemData(
    var idWidget: Int = 0,
    var noteId : String ? = null,
    var bg : BackgroundWidget? = null,
    var alpha: Float = 0f,
    var fontSize: String = "12",
    var widgetType : Int = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else BackgroundWidget.CREATOR.createFromParcel(parcel),
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idWidget)
        parcel.writeString(noteId)
        if (bg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bg?.writeToParcel(parcel, flags)
        }
        parcel.writeFloat(alpha)
        parcel.writeString(fontSize)
        parcel.writeInt(widgetType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WidgetItemData> {
        override fun createFromParcel(parcel: Parcel): WidgetItemData {
            return WidgetItemData(parcel)
        }

        override fun newArray(size: Int): Array<WidgetItemData?> {
            return arrayOfNulls(size)
        }
    }
}
