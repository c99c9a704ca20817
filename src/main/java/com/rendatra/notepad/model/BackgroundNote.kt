/*
 * Holds a titled list of BackgroundNoteItem entries and flattens both into an Android Parcel so
 * they can be passed between components. The Parcel constructor must read back exactly what
 * writeToParcel writes, in the same order: the title string, then a presence flag for the list,
 * then its size and each item in turn.
 */
package com.rendatra.notepad.model

import android.os.Parcel
import android.os.Parcelable

data class BackgroundNote(
                          var title: String? = null,
                          var bgList: List<BackgroundNoteItem>? = null,
                          ): Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString()) {
        // A null list is written as 0; otherwise 1, the size and the items
        bgList = if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<BackgroundNoteItem>(size)
            for (i in 0 until size) {
                list.add(BackgroundNoteItem.CREATOR.createFromParcel(parcel))
            }
            list
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        val list = bgList
        if (list == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                // Items are written inline rather than as Parcelables, so the reader must rebuild
                // them with BackgroundNoteItem.CREATOR. For example, a list of two items puts 1,
                // then 2, then each item's fields into the parcel.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BackgroundNote> {
        override fun createFromParcel(parcel: Parcel): BackgroundNote {
            return BackgroundNote(parcel)
        }

        override fun newArray(size: Int): Array<BackgroundNote?> {
            return arrayOfNulls(size)
        }
    }
}
