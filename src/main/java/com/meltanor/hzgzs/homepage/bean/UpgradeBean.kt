/*
 * Holds a version record made of two ints and eight strings, and implements Parcelable by hand so
 * it can be passed in an Intent or Bundle. writeToParcel and createFromParcel must use the same
 * field order. Moving one field on only one side would shift every value read after it.
 */
package com.meltanor.hzgzs.homepage.bean

import android.os.Parcel
import android.os.Parcelable

data class UpgradeBean(
    val status: Int,
    val version: String,
    val versionNote: String,
    val pathUrl: String,
    val adId: String,
    val splashAd: String,
    val rewardAd: String,
    val feedAd: String,
    val screenAd: String,
    val adNum: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is status, the eight strings in declaration order, then adNum. createFromParcel
     * reads them back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(version)
        parcel.writeString(versionNote)
        parcel.writeString(pathUrl)
        parcel.writeString(adId)
        parcel.writeString(splashAd)
        parcel.writeString(rewardAd)
        parcel.writeString(feedAd)
        parcel.writeString(screenAd)
        parcel.writeInt(adNum)
    }

    /**
     * The companion is named CREATOR so it appears as the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<UpgradeBean> {
        override fun createFromParcel(parcel: Parcel): UpgradeBean {
            // Each readString is asserted non-null to fit the non-null properties. A parcel with a
            // null in any string slot throws NullPointerException here.
            return UpgradeBean(
                parcel.readInt(),         // 读取 status
                parcel.readString()!!,    // 读取 version
                parcel.readString()!!,    // 读取 versionNote
                parcel.readString()!!,    // 读取 pathUrl
                parcel.readString()!!,    // 读取 adId
                parcel.readString()!!,    // 读取 splashAd
                parcel.readString()!!,    // 读取 rewardAd
                parcel.readString()!!,    // 读取 feedAd
                parcel.readString()!!,    // 读取 screenAd
                parcel.readInt()          // 读取 adNum
            )
        }

        /**
         * Used by the framework to build typed arrays. The slots stay null until they are filled.
         */
        override fun newArray(size: Int): Array<UpgradeBean?> {
            return arrayOfNulls(size)
        }
    }
}
