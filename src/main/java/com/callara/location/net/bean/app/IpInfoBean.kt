package com.callara.location.net.bean.app

import androidx.annotation.Keep

/**
 * The /api/ipInfo reply: the caller's IP address and the location it resolves to.
 */
@Keep
data class IpInfoBean(
    val ip: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)
