/*
 * Parcelable value holding integer circle, operator and zone ids plus a string type.
 */
package com.callara.location.net.bean.mqtt

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ZoneUpdate(
    var circleId: Int,
    var operator: Int,
    var type: String,
    var zoneId: Int
) : Parcelable
