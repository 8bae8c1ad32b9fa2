package com.callara.location.manager

import android.annotation.SuppressLint
import android.util.Log
import com.callara.location.net.respository.UserRepository
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

object MqttManager {
    private const val logTag = "MqttManager"

    /** The broker: the system property mqtt.url when set (tests, the start command), else this. */
    private val brokerUrl: String = System.getProperty("mqtt.url") ?: "tcp://mqtt.example:1883"
    private const val username = "YOUR_MQTT_USERNAME"
    private const val password = "YOUR_MQTT_PASSWORD"

    private var client: MqttAsyncClient? = null

    private val lazyConnectOptions: MqttConnectOptions by lazy { defaultConnectOptions() }

    private fun defaultConnectOptions(): MqttConnectOptions {
        return MqttConnectOptions().apply {
            isCleanSession = true
            userName = username
            setPassword(MqttManager.password.toCharArray())
        }
    }

    /**
     * Connect to the MQTT server and start listening for events and messages.
     */
    @SuppressLint("CheckResult")
    fun connect(
        onSuccess: () -> Unit,
        onFailure: (Throwable?) -> Unit,
        callback: MqttCallback,
    ) {
        if (this.isConnected()) {
            Log.d(logTag, "Already connected to MQTT server")
            // The connection is kept; its messages now go to this caller (e.g. a new main screen).
            client?.setCallback(callback)
            onSuccess()
            return
        }

        try {
            // A client left from a lost connection is released (its threads) before it is replaced.
            closeClient()
            // In-memory persistence: the QoS state lives with the process, no files are written.
            client = MqttAsyncClient(
                brokerUrl, UserRepository.getUid(), MemoryPersistence()
            ).apply {
                setCallback(callback)
            }

            client!!.connect(
                getConnectOptions(),
                null,
                object : IMqttActionListener {
                    override fun onSuccess(token: IMqttToken?) {
                        Log.d(logTag, "Connection success")
                        onSuccess()
                    }

                    override fun onFailure(token: IMqttToken?, exception: Throwable?) {
                        Log.d(logTag, "Connection fail: ${exception?.message}")
                        onFailure(exception)
                    }
                }
            )
        } catch (e: MqttException) {
            Log.e(logTag, "Failed to connect to MQTT server", e)
            onFailure(e)
        }
    }

    /**
     * Disconnect the client and clean up resources.
     */
    fun disconnect() {
        closeClient()
        Log.d(logTag, "Successfully disconnected from MQTT server")
    }

    /**
     * Returns the current connection options.
     */
    fun getConnectOptions(): MqttConnectOptions {
        return lazyConnectOptions
    }

    /**
     * Returns whether the MQTT client is currently connected.
     */
    fun isConnected(): Boolean {
        return client?.isConnected == true
    }

    /**
     * Publishes a message to a specific MQTT topic.
     *
     * @param topic Topic to publish to.
     * @param message Message to publish.
     * @param qos The quality of service to deliver the message at. Valid values are 0, 1 or 2.
     * @param retained Whether the message should be retained in the server.
     */
    fun publish(
        topic: String,
        message: String,
        qos: Int = 1,
        retained: Boolean = true
    ) {
        if (isConnected() == false) {
            Log.e(logTag, "Cannot publish message: MQTT client is not connected")
            return
        }

        try {
            val mqttMessage = MqttMessage()
            mqttMessage.setPayload(message.toByteArray(Charsets.UTF_8))
            mqttMessage.qos = qos
            mqttMessage.isRetained = retained
            client?.publish(
                topic,
                mqttMessage,
                null, object : IMqttActionListener {
                    override fun onSuccess(token: IMqttToken?) {
                        Log.d(logTag, "Successfully published message to $topic")
                    }

                    override fun onFailure(token: IMqttToken?, exception: Throwable?) {
                        Log.e(logTag, "Failed to publish message to $topic: ${exception?.message}")
                    }
                }
            )
        } catch (e: MqttException) {
            Log.e(logTag, "Error publishing message to $topic", e)
        }
    }

    /**
     * Subscribes to a specific MQTT topic.
     *
     * @param topic Topic to subscribe to.
     * @param qos The quality of service to deliver the message at. Valid values are 0, 1 or 2.
     * @param onSuccess Optional callback on successful subscription.
     * @param onFailure Optional callback on failure.
     */
    @SuppressLint("CheckResult")
    fun subscribe(
        topic: String,
        qos: Int = 1,
        onSuccess: (() -> Unit)? = null,
        onFailure: ((Throwable?) -> Unit)? = null
    ) {
        if (isConnected() == false) {
            Log.e(logTag, "Cannot subscribe: MQTT client is not connected")
            onFailure?.invoke(Throwable("MQTT client is not connected"))
            return
        }

        try {
            client?.subscribe(
                topic,
                qos,
                null, object : IMqttActionListener {
                    override fun onSuccess(token: IMqttToken?) {
                        Log.d(logTag, "Successfully subscribed to $topic")
                        onSuccess?.invoke()
                    }

                    override fun onFailure(token: IMqttToken?, exception: Throwable?) {
                        Log.e(logTag, "Failed to subscribe to $topic: ${exception?.message}")
                        onFailure?.invoke(exception)
                    }
                }
            )
        } catch (e: MqttException) {
            Log.e(logTag, "Error subscribing to $topic", e)
            onFailure?.invoke(e)
        }
    }

    /**
     * Unsubscribes from a specific MQTT topic.
     *
     * @param topic Topic to unsubscribe from.
     */
    fun unsubscribe(topic: String) {
        if (isConnected() == false) {
            Log.e(logTag, "Cannot unsubscribe: MQTT client is not connected")
            return
        }

        try {
            client?.unsubscribe(topic)
            Log.d(logTag, "Successfully unsubscribed from $topic")
        } catch (e: MqttException) {
            Log.e(logTag, "Error unsubscribing from $topic", e)
        }
    }

    private fun closeClient() {
        try {
            client?.apply {
                if (isConnected) {
                    // close() refuses a client that is still connected, so the disconnect is
                    // waited for.
                    disconnect().waitForCompletion()
                }
                close()
            }
        } catch (e: Exception) {
            Log.e(logTag, "Error during cleanup", e)
        } finally {
            client = null
        }
    }
}
