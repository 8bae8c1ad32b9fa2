/*
 * Wraps a VIP expiry time and level in two Parcelable types: the outer bean writes its nested
 * VipInfo straight into the same Parcel with no marker of its own, and its Creator rebuilds it by
 * delegating to VipInfo.CREATOR. Both sides therefore depend on VipInfo's field order staying the
 * same.
 */
package com.callara.location.net.bean.user

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UserVipBean(
    val vip_info: VipInfo
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The inner fields go in inline, so createFromParcel must read them back through
        // VipInfo.CREATOR with nothing read before it.
        vip_info.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<UserVipBean> {
        override fun createFromParcel(parcel: Parcel): UserVipBean {
            return UserVipBean(VipInfo.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<UserVipBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserVipBean> = Creator()
    }

    @Keep
    data class VipInfo(
        val expire_time: String,
        val vip_level: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(expire_time)
            dest.writeInt(vip_level)
        }

        class Creator : Parcelable.Creator<VipInfo> {
            override fun createFromParcel(parcel: Parcel): VipInfo {
                // Reads expire_time, then vip_level, mirroring writeToParcel; a null string fails
                // the !! check.
                return VipInfo(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<VipInfo?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VipInfo> = Creator()
        }
    }
}
