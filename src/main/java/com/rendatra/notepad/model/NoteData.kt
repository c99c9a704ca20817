/*
 * Holds one note's content, flags and timestamps, and lets Android pass it between components as a
 * Parcel. writeToParcel and the Parcel constructor must handle the seventeen fields in the same
 * order, with booleans stored as 1 or 0. The three status setters each stamp editStatusFileTime
 * with the current time as they change fileStatus, and fileNameNote folds the timestamps, status
 * and two flags into one string.
 */
package com.rendatra.notepad.model

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date

data class NoteData(
    val createTime: Long = 0,
    var title: String = "",
    var content: String = "",
    var categoryId: String = "",
    var editTime: Long = 0L,
    var editStatusFileTime: Long = 0L,
    var isCheckList: Boolean = false,
    var contentCheckList: String = "",
    var isContainImage: Boolean = false,
    var isPin: Boolean = false,
    var isPinTime: Long = 0,
    var isFavourite: Boolean = false,
    var isArchive: Boolean = false,
    var isLock: Boolean = false,
    var fileStatus: Int = 0,
    var dateCreate: String = "",
    var isSelected: Boolean = false
) : Parcelable {

    // file status: 0 = none, 1 = trash, 2 = deleted
    fun setFileStatusIsTrash() {
        // Stamping the time with each status change records when the note last moved to its
        // current status; that time also appears in fileNameNote.
        editStatusFileTime = System.currentTimeMillis()
        fileStatus = 1
    }
    fun setFileStatusIsDelete() {
        editStatusFileTime = System.currentTimeMillis()
        fileStatus = 2
    }

    fun setFileStatusIsNone() {
        editStatusFileTime = System.currentTimeMillis()
        fileStatus = 0
    }

    /**
     * Recomputed on each read from six values joined by underscores; for example createTime 1000,
     * editTime 2000, status 1, status time 3000, an image and no lock give 1000_2000_1_3000_1_0.
     */
    val fileNameNote : String get() {
        val stringBuilder = StringBuilder()
        stringBuilder.append(createTime)
            .append("_")
            .append(editTime)
            .append("_")
            .append(fileStatus)
            .append("_")
            .append(editStatusFileTime)
            .append("_")
            .append(if (isContainImage) 1 else 0)
            .append("_")
            .append(if (isLock)1 else 0)
        return stringBuilder.toString()
    }
    init {
        // Runs after the constructor assigns every property, so any dateCreate passed in,
        // including one read from a parcel, is replaced by createTime formatted as a day in the
        // default time zone.
        val sdf = SimpleDateFormat("yyyyMMdd")
        dateCreate = sdf.format(Date(createTime))

    }

    /**
     * Reads in exactly the order writeToParcel writes; the string reads assert non-null, which
     * holds because every string field is non-nullable when written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        isPin = parcel.readInt() != 0,
        isPinTime = parcel.readLong(),
        isFavourite = parcel.readInt() != 0,
        isArchive = parcel.readInt() != 0,
        isLock = parcel.readInt() != 0,
        parcel.readInt(),
        dateCreate = parcel.readString()!!,
        isSelected = parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(createTime)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(categoryId)
        parcel.writeLong(editTime)
        parcel.writeLong(editStatusFileTime)
        parcel.writeInt(if (isCheckList) 1 else 0)
        parcel.writeString(contentCheckList)
        parcel.writeInt(if (isContainImage) 1 else 0)
        parcel.writeInt(if (isPin) 1 else 0)
        parcel.writeLong(isPinTime)
        parcel.writeInt(if (isFavourite) 1 else 0)
        parcel.writeInt(if (isArchive) 1 else 0)
        parcel.writeInt(if (isLock) 1 else 0)
        parcel.writeInt(fileStatus)
        parcel.writeString(dateCreate)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android uses to
     * rebuild notes from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<NoteData> {
        override fun createFromParcel(parcel: Parcel): NoteData {
            return NoteData(parcel)
        }

        override fun newArray(size: Int): Array<NoteData?> {
            return arrayOfNulls(size)
        }
    }
}
