package com.callara.location.utils.kt

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import java.util.Locale

/** Zone radii travel in feet; the map draws in metres. */
fun Double.feetToMeters(): Double = this * 0.3048

fun Double.metersToFeet(): Double = this / 0.3048

/**
 * The address at latLng from Android's Geocoder. It blocks on the network, so callers run it on
 * Dispatchers.IO. Null when the lookup fails, empty when nothing is known there.
 */
@Suppress("DEPRECATION")
fun Context.getAddresses(latLng: LatLng): List<Address>? = try {
    Geocoder(this, Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 1)
} catch (e: IOException) {
    null
}

@JvmName("getAddressesOf")
fun getAddresses(context: Context, latLng: LatLng): List<Address>? = context.getAddresses(latLng)
