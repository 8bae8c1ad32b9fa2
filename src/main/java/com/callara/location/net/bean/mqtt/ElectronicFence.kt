package com.callara.location.net.bean.mqtt

import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Marker

import java.io.Serializable

/**
 * 地图中的圆和Marker
 */
data class ElectronicFence(
        var circle: Circle?,
        var marker: Marker?,
        var id: Int
) : Serializable
