/*
 * Sends analytics events through the Kochava tracker, which initKochava starts with INFO logging
 * and the given app GUID. Standard events and the custom events that take values are built through
 * EventBuilder. Each of these is tagged with the user id that UserRepository returns at the moment
 * of sending.
 */
package com.callara.location.utils.kt

import android.content.Context
import com.kochava.tracker.Tracker
import com.kochava.tracker.events.EventType
import com.kochava.tracker.events.Events
import com.kochava.tracker.log.LogLevel
import com.callara.location.net.respository.UserRepository
import app.event.EventBuilder

object KochavaUtil {
    fun initKochava(context: Context, string: String) {
        Tracker.getInstance().setLogLevel(LogLevel.INFO)
        Tracker.getInstance().startWithAppGuid(context, string)
    }


    /**
     * Registration completion carries only the user id and no other fields.
     */
    fun eventStandradRegistrationComplete() {
        val uid = UserRepository.getUid()
        EventBuilder.buildWithEventType(EventType.REGISTRATION_COMPLETE).setUserId(uid).send()
    }

    fun eventStandardSubscribe(orderid: String, amnt: Double, currency: String) {
        val uid = UserRepository.getUid()
        EventBuilder.buildWithEventType(EventType.SUBSCRIBE).setUserId(uid)
            .setPrice(amnt)
            .setCurrency(currency)
            .setOrderId(orderid)
            .send()
    }

    fun eventStandardPurchase(name: String, amnt: Double, currency: String) {
        val uid = UserRepository.getUid()
        EventBuilder.buildWithEventType(EventType.PURCHASE).setUserId(uid)
            .setName(name)
            .setPrice(amnt)
            .setCurrency(currency)
            .send()
    }


    /**
     * 自定义事件
     */
    fun eventCustom(name: String, key: String, value: String) {
        val uid = UserRepository.getUid()
        Tracker.getInstance().getDeviceId()
        EventBuilder.buildWithEventName(name)
            .setUserId(uid)
            .setCustomStringValue(key, value)
            .send()
    }


    /**
     * Each map entry becomes one custom string value; an empty map sends the event with only the
     * user id.
     */
    fun eventCustom(name: String, map: Map<String, String>) {
        val uid = UserRepository.getUid()
        Tracker.getInstance().getDeviceId()
        EventBuilder.buildWithEventName(name)
            .setUserId(uid)
            .apply {
                map.forEach {
                    setCustomStringValue(it.key, it.value)
                }
            }
            .send()
    }


    /**
     * Bypasses EventBuilder and the user id, handing the name and the raw data string straight to
     * Kochava Events.
     */
    fun eventCustom(name: String, data: String) {
        Events.getInstance().sendWithString(
            name,
            data
        )
    }

    /**
     * Uses the same direct path as above but sends the name alone, with no payload.
     */
    fun eventCustomNoData(name: String) {
        Events.getInstance().send(
            name
        )
    }

}
