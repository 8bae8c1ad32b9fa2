/*
 * Carries a list of circle ids, an operator number and a type string through an Android Parcel.
 * The list is written as a count followed by each id, then operator, then type, and Creator reads
 * them in the same order.
 */
package com.callara.location.net.bean.mqtt

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CircleUpdate(var circleIds: MutableList<Int>,
                        var operator: Int ,
                        var type: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing the size first tells the reader how many ints to read; for example, ids [4, 9]
        // are written as 2, 4, 9.
        dest.writeInt(circleIds.size)
        circleIds.forEach {  it ->
            dest.writeInt(it)
        }
        dest.writeInt(operator)
        dest.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CircleUpdate> {
        override fun createFromParcel(parcel: Parcel): CircleUpdate {
            val size = parcel.readInt()
            var circleIds = ArrayList<Int>(size)
            for (it in 0 until size){
                circleIds.add(parcel.readInt())
            }
            // Arguments are evaluated left to right, so operator is read before type, matching the
            // write order; a null type throws.
            return CircleUpdate(circleIds, parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CircleUpdate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CircleUpdate> = Creator()
    }
}
