package com.rendatra.notepad.model

import android.os.Parcel
import android.os.Parcelable

data class Lock(
    var typePassword: Int = 0,
    var password: List<Int> = listOf(),
    var posProtectQuestion: Int = 0,
    var answerProtectQuestion: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Lock> = Creator()
    }

    class Creator : Parcelable.Creator<Lock> {

        /**
         * Read order must mirror writeToParcel: type, password length, password ints, question
         * position, then answer.
         */
        override fun createFromParcel(source: Parcel): Lock = Lock(
            source.readInt(),
            mutableListOf<Int>().apply {
                // The length prefix tells how many ints follow. For example, password [1,2,3,4] is
                // written as 4,1,2,3,4.
                repeat(source.readInt()) {
                    add(source.readInt())
                }
            },
            source.readInt(),
            source.readString()!!
        )

        override fun newArray(size: Int): Array<Lock?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(typePassword)
        dest.run {
            writeInt(password.size)
            password.forEach {
                writeInt(it)
            }
        }
        dest.writeInt(posProtectQuestion)
        dest.writeString(answerProtectQuestion)
    }
}
