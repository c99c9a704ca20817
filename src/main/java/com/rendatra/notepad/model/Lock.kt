/*
 * Holds a lock setting (a type number, a list of ints as the password, a question index and its
 * answer) and moves it through a Parcel as ints and a string. writeToParcel writes the type, the
 * password length, each password value, the question index, then the answer, and Creator must read
 * them in exactly that order.
 */
package com.rendatra.notepad.model

import android.os.Parcel
import android.os.Parcelable

data class Lock(
    var typePassword: Int = 0,
    var password: List<Int> = listOf(),
    var posProtectQuestion: Int = 0,
    var answerProtectQuestion: String = ""
) : Parcelable {
    /**
     * The default-argument form Java callers use (`new Lock(0, null, 0, null, 15, null)`): each set
     * bit of [mask] gives that parameter its default; [marker] is unused.
     */
    constructor(
        typePassword: Int, password: List<Int>?, posProtectQuestion: Int, answerProtectQuestion: String?,
        mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        if ((mask and 1) != 0) 0 else typePassword,
        if ((mask and 2) != 0) listOf() else password!!,
        if ((mask and 4) != 0) 0 else posProtectQuestion,
        if ((mask and 8) != 0) "" else answerProtectQuestion!!,
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Lock> = Creator()
    }

    class Creator : Parcelable.Creator<Lock> {

        /**
         * Kotlin evaluates the arguments left to right, which keeps each read lined up with the
         * field writeToParcel wrote at that place.
         */
        override fun createFromParcel(source: Parcel): Lock = Lock(
            source.readInt(),
            mutableListOf<Int>().apply {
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
            // The size goes first so the reader knows how many ints to take before the question
            // index; a password of [1, 2, 3] is written as 3, 1, 2, 3.
            writeInt(password.size)
            password.forEach {
                writeInt(it)
            }
        }
        dest.writeInt(posProtectQuestion)
        dest.writeString(answerProtectQuestion)
    }
}
