package com.callara.location

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import java.util.UUID

/**
 * Another family member's phone: its own device login on the backend stand-in (a device id of its
 * own) and its own MQTT client, for the states a circle needs besides the user of the app.
 */
class OtherPhone(firstName: String) {
    private val uuid = UUID.randomUUID().toString()
    val uid: String = call("/api/auth/login").get("uid").asString

    init {
        call("/api/user/profileModify", "first_name" to firstName)
    }

    /** Creates a circle; returns its id and invite code. */
    fun addCircle(name: String): Pair<Int, String> =
        call("/api/circle/add", "name" to name).let { it.get("circle_id").asInt to it.get("invite_code").asString }

    fun join(inviteCode: String) {
        call("/api/circle/join", "invite_code" to inviteCode)
    }

    /** Adds a place of this member's own to the circle (default radius). */
    fun addZone(circleId: Int, name: String) {
        call("/api/zone/add", "circle_id" to "$circleId", "alias_name" to name, "latitude" to "40.7", "longitude" to "-74.0")
    }

    /** Deletes a place of this member's and announces it on the circle's zone topic, as the server's push does. */
    fun deleteZone(circleId: Int, zoneId: Int) {
        call("/api/zone/del", "zone_id" to "$zoneId")
        val json = """{"circleId":$circleId, "operator":$uid, "type":"delete", "zoneId":$zoneId}"""
        mqtt { it.publish("circle/$circleId/zone", json.toByteArray(), 1, false) }
    }

    /** Publishes this member's position on the circle's topic, as the app does (retained). */
    fun publishPosition(circleId: Int, latitude: Double, longitude: Double) {
        val json = """{"address":"here", "battery":"80", "circleId":"$circleId", "deviceStatus":"1", "latitude":"$latitude", "longitude":"$longitude", "name":"", "startTime":"1", "timestamp":"1", "uid":$uid}"""
        mqtt { it.publish("circle/$circleId/location/$uid", json.toByteArray(), 1, true) }
    }

    /** Removes the retained position of [uid] (default: this phone's user) in the circle from the broker. */
    fun clearPosition(circleId: Int, uid: String = this.uid) {
        mqtt { it.publish("circle/$circleId/location/$uid", MqttMessage(ByteArray(0)).apply { isRetained = true }) }
    }

    private fun mqtt(block: (MqttClient) -> Unit) {
        val client = MqttClient(System.getProperty("mqtt.url"), "phone-${uuid.take(12)}", MemoryPersistence())
        client.connect()
        try {
            block(client)
        } finally {
            client.disconnect()
            client.close()
        }
    }

    private fun call(path: String, vararg fields: Pair<String, String>): JsonObject {
        val form = FormBody.Builder().add("uuid", uuid)
        if (path != "/api/auth/login") form.add("uid", uid)
        fields.forEach { form.add(it.first, it.second) }
        val request = Request.Builder().url(AppHost.backend.baseUrl + path.removePrefix("/")).post(form.build()).build()
        val reply = http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        check(reply.getAsJsonObject("Header").get("status").asInt == 200) { "$path: $reply" }
        return reply.getAsJsonObject("Content")
    }

    private companion object {
        val http = OkHttpClient()
    }
}
