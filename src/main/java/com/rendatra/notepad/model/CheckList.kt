/*
 * Holds a checked flag, highlighted text and creation and last-edit times, and writes them to and
 * reads them back from an Android Parcel.
 */
package com.rendatra.notepad.model

import android.os.Parcel
import android.os.Parcelable

data class CheckList(
    var createTime: Long = 0,
    var isCheck: Boolean = false,
    var contentCheckList: Highlighted = Highlighted(""),
    /**
     * Thời gian sửa cuối cùng
     */
    var modifyEdit: Long = 0,
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them, including the nested Highlighted
     * read in place, so changing either order shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt() != 0,
        Highlighted.CREATOR.createFromParcel(parcel),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(createTime)
        // A nonzero int reads back as true.
        parcel.writeInt(if (isCheck) 1 else 0)
        contentCheckList.writeToParcel(parcel, flags)
        parcel.writeLong(modifyEdit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckList> {
        override fun createFromParcel(parcel: Parcel): CheckList {
            return CheckList(parcel)
        }

        override fun newArray(size: Int): Array<CheckList?> {
            return arrayOfNulls(size)
        }
    }
}
