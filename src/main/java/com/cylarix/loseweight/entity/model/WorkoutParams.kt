/*
 * Carries the settings of a workout session and makes them Parcelable so they can be passed
 * between Android components in a Parcel. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order. Any field that is added, removed
 * or moved must therefore be changed in both places together. Booleans travel as 0/1 ints. The two
 * nullable lists travel as a presence flag, then a size, then their items, and ActionBean items
 * use their own parcel format.
 */
package com.cylarix.loseweight.entity.model

import android.os.Parcel
import android.os.Parcelable
import com.cylarix.loseweight.entity.response.ActionBean

data class WorkoutParams(
    val cid: String, //课程id
    val pid: String? = null, //完成id
    val pDay: Int= 0, //第几天
    val pNums: Int= 0, //第几次
    val style: Int = -1, //课程类型
    val from: String, //从哪个来的
    val finishWhenPlayed: Boolean = false, //结束是否进入结束页
    var name: String? = null, //课程名称
    var cover: String? = null, //课程封面
    var pro: Boolean = false,
    var workTimes: Long = 0, //总时长
    var parts: ArrayList<Int>? = null, //身体部位
    var actions: ArrayList<ActionBean>? = null, //实际动作
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cid)
        out.writeString(pid)
        out.writeInt(pDay)
        out.writeInt(pNums)
        out.writeInt(style)
        out.writeString(from)
        out.writeInt(if (finishWhenPlayed) 1 else 0)
        out.writeString(name)
        out.writeString(cover)
        out.writeInt(if (pro) 1 else 0)
        out.writeLong(workTimes)
        // Nullable lists: a 0/1 presence flag, then size and items
        out.run {
            parts?.run {
                writeInt(1)
                writeInt(size)
                forEach {
                    writeInt(it)
                }
            } ?: writeInt(0)
        }
        out.run {
            actions?.run {
                writeInt(1)
                writeInt(size)
                forEach {
                    it.writeToParcel(out, flags)
                }
            } ?: writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<WorkoutParams> {
        override fun createFromParcel(parcel: Parcel): WorkoutParams = with(parcel) {
            // readString()!! throws if cid or from comes back null; both are non-null properties,
            // so a matching writeToParcel never writes null for them.
            WorkoutParams(
                cid = readString()!!,
                pid = readString(),
                pDay = readInt(),
                pNums = readInt(),
                style = readInt(),
                from = readString()!!,
                finishWhenPlayed = readInt() != 0,
                name = readString(),
                cover = readString(),
                pro = readInt() != 0,
                workTimes = readLong(),
                parts = run {
                    // A 0 flag restores null, which keeps a missing list apart from an empty one:
                    // null parts writes just 0, while an empty list writes 1 then 0.
                    if (readInt() == 0) null else {
                        val len = readInt()
                        ArrayList<Int>(len).apply {
                            for (i in 0 until len) {
                                add(parcel.readInt())
                            }
                        }
                    }
                },
                actions = run {
                    if (readInt() == 0) null else {
                        val len = readInt()
                        ArrayList<ActionBean>(len).apply {
                            for (i in 0 until len) {
                                // Each action is read with ActionBean's own creator, mirroring the
                                // it.writeToParcel calls made when writing.
                                add(ActionBean.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<WorkoutParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutParams> = Creator()
    }

}
