/*
 * Names a note category by its id, name and note count, and passes it through a Parcel as a long,
 * a string and an int, in that order.
 */
package com.rendatra.notepad.model

import android.os.Parcel
import android.os.Parcelable

data class Category(var categoryId: Long,
                    var categoryName: String = "",
                    var noteNumber: Int = 0): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt()) {
    }

    /**
     * The default-argument form Java callers use (`new Category(id, name, 0, 4, null)`): each set
     * bit of [mask] gives that parameter its default; [marker] is unused.
     */
    constructor(
        categoryId: Long, categoryName: String, noteNumber: Int, mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(categoryId, if ((mask and 2) != 0) "" else categoryName, if ((mask and 4) != 0) 0 else noteNumber)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(categoryId)
        parcel.writeString(categoryName)
        parcel.writeInt(noteNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
