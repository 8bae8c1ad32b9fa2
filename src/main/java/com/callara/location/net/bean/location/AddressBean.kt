/*
 * Plain holder for one address: its lines, administrative area, country, coordinates with presence
 * flags, locality, phone, postal code, street and URL.
 */
package com.callara.location.net.bean.location

data class AddressBean(
    var addressLines: List<String>,
    var admin: String,
    var countryCode: String,
    var countryName: String,
    var extras: String,
    var feature: String,
    var hasLatitude: Boolean,
    var hasLongitude: Boolean,
    var latitude: Double,
    var locality: String,
    var longitude: Double,
    var phone: String,
    var postalCode: String,
    var thoroughfare: String,
    var url: String
)
