package com.callara.location.net.bean.mqtt

import android.os.Parcelable

import com.callara.location.net.respository.UserRepository

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Default startTime and timestamp read the clock separately, so they may differ slightly; uid is
 * read from UserRepository when each instance is built.
 */
@Keep
@Parcelize
data class PersonLocation(
    var address: String? = "Staples Center",
    var battery: String = "0",
    var circleId: String = "",
    var deviceStatus: String = "1",
    var latitude: Double,
    var longitude: Double,
    var name: String = "",
    var startTime: String = System.currentTimeMillis().toString(),
    var timestamp: String = System.currentTimeMillis().toString(),
    var uid: String = UserRepository.getUid()
) : Parcelable {

    // JSON-like text; every value is quoted except uid
    override fun toString(): String {
        // Latitude and longitude come out as quoted strings, and a null address as an empty one.
        return "{\"address\":\"${address.orEmpty()}\", \"battery\":\"$battery\", \"circleId\":\"$circleId\", " +
            "\"deviceStatus\":\"$deviceStatus\", \"latitude\":\"$latitude\", \"longitude\":\"$longitude\", " +
            "\"name\":\"$name\", \"startTime\":\"$startTime\", \"timestamp\":\"$timestamp\", \"uid\":$uid}"
    }
}
