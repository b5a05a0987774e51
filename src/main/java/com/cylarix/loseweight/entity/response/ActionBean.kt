/*
 * Holds one exercise action as a data class that Android can pass between components inside a
 * Parcel. writeToParcel writes the fields in a fixed order. The secondary constructor reads them
 * back in that same order, and CREATOR sends unparceling through that constructor.
 */
package com.cylarix.loseweight.entity.response

import android.os.Parcel
import android.os.Parcelable

data class ActionBean(
    val actionId: String?,
    val name: String?,
    val times: Int,
    val type: String?,
    val parts: Int,
    val level: String?,
    val cover: String?,
    val video: String?,
    val audio: String?,
    @Transient var relax: Boolean
) : Parcelable {

    /**
     * Reads must mirror writeToParcel field for field. Swapping two reads of the same type would
     * mix values silently instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionId)
        parcel.writeString(name)
        parcel.writeInt(times)
        parcel.writeString(type)
        parcel.writeInt(parts)
        parcel.writeString(level)
        parcel.writeString(cover)
        parcel.writeString(video)
        parcel.writeString(audio)
        // relax travels as an int, 1 or 0, and the constructor turns it back with != 0. Gson skips
        // transient fields by default.
        parcel.writeInt(if (relax) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionBean> = object : Parcelable.Creator<ActionBean> {
            override fun createFromParcel(parcel: Parcel): ActionBean {
                return ActionBean(parcel)
            }

            override fun newArray(size: Int): Array<ActionBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
