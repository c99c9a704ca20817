/*
 * Note holds one notepad entry and its lifecycle state. It encodes the key fields into an
 * underscore-joined name string and moves fileStatus between none, trash and delete, stamping
 * editStatusFileTime on each change. It also flattens itself to an Android Parcel. Parcel reads
 * are positional, so writeToParcel and Creator.createFromParcel must keep the same field order and
 * the same count-or-flag prefixes.
 */
package com.rendatra.notepad.model

import android.os.Parcel
import android.os.Parcelable

/***
 * name = createTime_editTime_fileStatus_editStatusFileTime_isContainImage_isLock
 *
 * fileStatus: 0 = none, 1 = trash, 2 = delete
 */
data class Note(
    val createTime: Long = 0L,
    var title: Highlighted = Highlighted(""),
    var content: Highlighted = Highlighted(""),
    var categoryId: String = "",
    var editTime: Long = 0L,
    var editStatusFileTime: Long = 0L,
    var isCheckList: Boolean = false,
    var contentCheckList: List<CheckList> = emptyList(),
    var isContainImage: Boolean = false,
    var listImageName: MutableList<String>? = null,
    var isPin: Boolean = false,
    var isPinTime: Long = 0L,
    var isFavourite: Boolean = false,
    var isArchive: Boolean = false,
    var isLock: Boolean = false,
    var lockModel: Lock = Lock(),
    var fileStatus: Int = 0,
    var bgNote: BackgroundNoteItem? = null
) : Parcelable {
    /**
     * Booleans become 1 or 0. For example, createTime 100, editTime 200, fileStatus 1,
     * editStatusFileTime 300, with an image and no lock, gives "100_200_1_300_1_0".
     */
    val name: String
        get() = "$createTime" + "_" + "$editTime" + "_" + "$fileStatus" + "_" + "$editStatusFileTime" + "_" + (if (isContainImage) 1 else 0) + "_" + (if (isLock) 1 else 0)

    val isFileDelete: Boolean
        get() = fileStatus == 2

    val isFileTrash: Boolean
        get() = fileStatus == 1

    /**
     * Wipes the content but keeps createTime, editTime and the isPin, isFavourite, isArchive,
     * isLock and isContainImage flags, so name still carries the image and lock digits after
     * deletion.
     */
    fun setFileStatusIsDelete() {
        editStatusFileTime = System.currentTimeMillis()
        fileStatus = 2
        title = Highlighted("")
        content = Highlighted("")
        categoryId = ""
        isCheckList = false
        listImageName = null
        contentCheckList = emptyList()
        lockModel = Lock()
        bgNote = null
        isPinTime = 0L
    }

    /**
     * Only the status and its timestamp change, so a trashed note comes back with its content
     * intact.
     */
    fun setFileStatusIsNone() {
        editStatusFileTime = System.currentTimeMillis()
        fileStatus = 0
    }

    /**
     * Content stays untouched, which lets setFileStatusIsNone restore the note later.
     */
    fun setFileStatusIsTrash() {
        editStatusFileTime = System.currentTimeMillis()
        fileStatus = 1
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(createTime)
        title.writeToParcel(dest, flags)
        content.writeToParcel(dest, flags)
        dest.writeString(categoryId)
        dest.writeLong(editTime)
        dest.writeLong(editStatusFileTime)
        dest.writeInt(if (isCheckList) 1 else 0)
        // The count goes out before the items so that createFromParcel knows how many CheckList
        // entries to read back in its repeat loop.
        dest.writeInt(contentCheckList.size)
        contentCheckList.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (isContainImage) 1 else 0)
        // A null list is written as a marker that createStringArrayList turns back into null, so a
        // missing image list survives the round trip.
        dest.writeStringList(listImageName)
        dest.writeInt(if (isPin) 1 else 0)
        dest.writeLong(isPinTime)
        dest.writeInt(if (isFavourite) 1 else 0)
        dest.writeInt(if (isArchive) 1 else 0)
        dest.writeInt(if (isLock) 1 else 0)
        lockModel.writeToParcel(dest, flags)
        dest.writeInt(fileStatus)
        // The 0 or 1 presence flag is read first in createFromParcel, which decides whether a
        // BackgroundNoteItem follows.
        if (bgNote == null) dest.writeInt(0) else {
            dest.writeInt(1)
            bgNote!!.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<Note> {
        override fun createFromParcel(parcel: Parcel): Note {
            return Note(
                createTime = parcel.readLong(),
                title = Highlighted.CREATOR.createFromParcel(parcel),
                content = Highlighted.CREATOR.createFromParcel(parcel),
                categoryId = parcel.readString()!!,
                editTime = parcel.readLong(),
                editStatusFileTime = parcel.readLong(),
                isCheckList = parcel.readInt() != 0,
                contentCheckList = mutableListOf<CheckList>().apply {
                    // Reads the size that writeToParcel put ahead of the items.
                    repeat(parcel.readInt()) {
                        add(CheckList.CREATOR.createFromParcel(parcel))
                    }
                },
                isContainImage = parcel.readInt() != 0,
                listImageName = parcel.createStringArrayList(),
                isPin = parcel.readInt() != 0,
                isPinTime = parcel.readLong(),
                isFavourite = parcel.readInt() != 0,
                isArchive = parcel.readInt() != 0,
                isLock = parcel.readInt() != 0,
                lockModel = Lock.CREATOR.createFromParcel(parcel),
                fileStatus = parcel.readInt(),
                bgNote = if (parcel.readInt() == 0) null else BackgroundNoteItem.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Note?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Note> = Creator()
    }

    // isCheckList under the name the editor writes it by (CreateNotepadActivity.buildNote).
    var checkList: Boolean
        /**
         * isCheckList already generates the JVM setter setCheckList, so the renamed accessors keep
         * this property's default names from clashing with it.
         */
        @JvmName("getCheckListFlag") get() = isCheckList
        @JvmName("setCheckListFlag") set(value) { isCheckList = value }

    // isContainImage under the name the editor writes it by (CreateNotepadActivity.buildNote).
    var containImage: Boolean
        /**
         * isContainImage already generates setContainImage, so these accessors are renamed to
         * avoid a JVM signature clash.
         */
        @JvmName("getContainImageFlag") get() = isContainImage
        @JvmName("setContainImageFlag") set(value) { isContainImage = value }
}
